package app.billing;

/**
 * States of a billing flow. Success and Error accept an argument but keep none of it.
 */
public abstract class BillingResult {
    public static final class Success extends BillingResult {
        public Success(String str) {
        }
    }
    public static final class Error extends BillingResult {
        public Error(Throwable th) {
        }
    }
    public static final class Idle extends BillingResult {
    }
    public static final class Loading extends BillingResult {
    }
    public static final class Cancelled extends BillingResult {
    }
}
