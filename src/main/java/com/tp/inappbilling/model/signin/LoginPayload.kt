package com.tp.inappbilling.model.signin

import ga.b_2

/**
 * Only email may be null; every other field must be supplied.
 */
data class LoginPayload (
    @b_2("appId")
    var appid: String,

    @b_2("mobileId")
    var mobileId: String,

    @b_2("email")
    var email: String?,

    @b_2("packageName")
    var packageName: String,
)
