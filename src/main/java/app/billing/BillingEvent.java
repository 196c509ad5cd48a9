/*
 * Plain subclasses make up a closed set of billing states, and receivers tell them apart with
 * instanceof. Only Success and Error carry data, and it is set once in their constructors.
 */
package app.billing;

/**
 * Events of the billing and account flow, posted on BillingManager.events.
 * Success keeps the e-mail, Error the cause.
 */
public abstract class BillingEvent {
    public static final class Success extends BillingEvent {
        public final String email;
        /**
         * The e-mail is stored as given; nothing here checks it for null or format.
         */
        public Success(String email) {
            this.email = email;
        }
    }
    public static final class Error extends BillingEvent {
        public final Throwable throwable;
        public Error(Throwable throwable) {
            this.throwable = throwable;
        }
    }
    public static final class Idle extends BillingEvent {
    }
    public static final class Loading extends BillingEvent {
    }
    public static final class Cancelled extends BillingEvent {
    }
    public static final class Reset extends BillingEvent {
    }
    public static final class Rejected extends BillingEvent {
    }
}
