/*
 * Holds one shop order as a mutable record: buyer, product, seller, installment and cheque
 * payment, amounts, shipping address, discount, state and date, every field defaulting to zero or
 * an empty string. The companion object supplies named constants for the state codes, send types
 * and operating-system labels.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its properties in shrunk
 * builds.
 */
@Keep
data class ModelShop(
    var id: Int = 0,
    var user_id: Int = 0,
    var product_id: Int = 0,
    var software: String = "",
    var name: String = "",
    var seller_id: Int = 0,
    var seller_name: String = "",
    var warranty: Int = 0,
    var installment: Int = 0,
    var month_count: Int = 0,
    var cheque_price: Long = 0,
    var prepayment: Long = 0,
    var phone: String = "",
    var product_image: String = "",
    var product_name: String = "",
    var product_details: String = "",
    var amount: Long = 0,
    var pure_amount: Long = 0,
    var state: Int = 0,
    var address: String = "",
    var postal_code: String = "",
    var city: String = "",
    var amount_car: Long = 0,
    var cheque_number: String = "",
    var pay_id: String = "",
    var discount_code: String = "",
    var discount_price: Long = 0,
    var send_type: String = "ارسال رایگان",
    var date: String = ""
){

    /**
     * The STATE_* values run 0 to 4, and the default state of 0 equals STATE_NONE.
     */
    companion object{
        const val STATE_NONE = 0
        const val STATE_ACCEPTED = 1
        const val STATE_SEARCH_CHEQUE = 2
        const val STATE_PAYED = 3
        const val STATE_FINISHED = 4

        /**
         * The send_type default is this same literal, so a new instance starts with
         * SEND_TYPE_FREE.
         */
        const val SEND_TYPE_FREE = "ارسال رایگان"
        const val SEND_TYPE_MAXIM = "ارسال ویژه"

        const val OS_WIN7 = "ویندوز 7"
        const val OS_WIN10 = "ویندوز 10"
        const val OS_UBUNTU = "لینوکس اوبونتو"
    }
}
