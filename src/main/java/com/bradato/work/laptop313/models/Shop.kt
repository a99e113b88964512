/*
 * Groups six immutable string values named after shop and payment actions; none has a default, so
 * every one must be passed at construction.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class Shop(
    val add_new_shop: String,
    val add_new_shop_i: String,
    val check_user_shop_state: String,
    val make_prepayment_pay: String,
    val read_user_shops: String,
    val verify_shop_payment: String,
)
