/*
 * Holds one order's inputs as a mutable data class. Every property has a default, so an empty
 * instance can be created and its fields set one at a time. The ids start at 0, and month_count
 * starts at 1.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelMakeShop(
    var address: String = "",
    var postal_code: String = "",
    var city_id: Int = 0,
    var user_id: Int = 0,
    var product_id: Int = 0,
    var cpu_id: Int = 0,
    var g1_id: Int = 0,
    var g2_id: Int = 0,
    var h1_id: Int = 0,
    var h2_id: Int = 0,
    var h3_id: Int = 0,
    var h4_id: Int = 0,
    var ram_id: Int = 0,
    var seller_id: Int = 0,
    var send_type:String = "ارسال رایگان",
    var os: String = "",
    var install_software: String = "0",
    var warranty:Int = 0,
    var payment_callback_url: String = "return://payment",
    var discount_code: String = "",
    var cheque_number: String = "",
    var month_count: Int = 1
)
