/*
 * Immutable record of four strings, sign_up and update_user among them, plus a Discount and a Shop
 * value.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class User(
    val check_user: String,
    val check_user_phone: String,
    val discount: Discount,
    val shop: Shop,
    val sign_up: String,
    val update_user: String
)
