/*
 * Fixed web addresses for the privacy policy and subscription management, kept as compile-time
 * constants under Url.
 */
package app.purchase2

object CoreConstants {
    object Url {
        // The privacy policy, as the account dialogs' Java handlers open it
        const val POLICY = "https://vpn-app.example/policy.html"

        // Google Play's page where the user manages (and cancels) subscriptions
        const val SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    }
}
