package com.tp.inappbilling.model

import fa.o_2
import ga.b_2

/**
 * Data is nullable and dataError defaults to null, so a response may carry neither.
 */
data class BaseResponse<T>(
    @b_2("message") var message: String,
    @b_2("status") var status: Int,
    @b_2("data") var data: T?,
    @b_2("dataError") var dataError: o_2? = null

)
