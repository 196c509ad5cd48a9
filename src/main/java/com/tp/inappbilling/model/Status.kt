/*
 * Declaration order fixes the ordinals: SUCCESS 0, ERROR 1, LOADING 2.
 */
package com.tp.inappbilling.model

/** State of an [ApiResult]. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
