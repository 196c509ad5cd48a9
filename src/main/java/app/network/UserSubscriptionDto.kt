/*
 * Converts an untyped Gson result into SubscriptionStatus, using one shared Gson. It serializes
 * the value back to a JSON tree and parses that tree as the target class.
 */
package app.network

import com.google.gson.Gson
import com.tp.inappbilling.model.SubscriptionStatus

private val gson = Gson()

/**
 * The `data` of the backend's subscription answers (signin, getsubcription, purchase,
 * cancelsubcription): one subscription record, which Gson leaves as an untyped tree, read into the
 * app's SubscriptionStatus (same field names). A missing record throws, which safeApiCall reports
 * as an error.
 */
internal fun Any?.toSubscriptionStatus(): SubscriptionStatus =
    gson.fromJson(gson.toJsonTree(this), SubscriptionStatus::class.java)
