/*
 * Mutable holder for one discount's title, code, percentage and user and bank details.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

/**
 * Stops code shrinking from stripping or renaming these fields.
 */
@Keep
data class ModelDiscount(
    var id: Int? = null,
    var title: String = "",
    var code: String = "",
    var percentage: Int = 1,
    var expr: Long = 0,
    var user_name: String = "",
    var user_phone: String = "",
    var user_card: String = "",
    var bank: String = ""
)
