package app.network

import app.api.VpnUrlBuilder

/**
 * The subscription backend as the billing code uses it: its calls are the extension functions in
 * this package (signIn, fetchUserPurchases, registerSubscription, cancelSubscription) over [service].
 */
class VpnRepository(val service: ApiService, val vpnUrlBuilder: VpnUrlBuilder)
