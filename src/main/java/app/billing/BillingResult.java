package app.billing;

/**
 * States of a billing flow. Success and Error accept an argument but keep none of it.
 */
public abstract class BillingResult {
    public static final class Success extends BillingResult {
        public final String email;
        public Success(String str) {
            this.email = str;
        }
    }
    public static final class Error extends BillingResult {
        public final Throwable throwable;
        public Error(Throwable th) {
            this.throwable = th;
        }
    }
    public static final class Idle extends BillingResult {
    }
    public static final class Loading extends BillingResult {
    }
    public static final class Cancelled extends BillingResult {
    }
    public static final class Reset extends BillingResult {
    }
    public static final class Rejected extends BillingResult {
    }
}
