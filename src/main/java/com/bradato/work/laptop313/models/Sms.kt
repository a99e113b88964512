/*
 * Immutable pair of strings, check_ver_code and send_ver_code, kept by @Keep.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class Sms(
    val check_ver_code: String,
    val send_ver_code: String
)
