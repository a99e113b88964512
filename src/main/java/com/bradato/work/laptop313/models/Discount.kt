/*
 * Immutable pair of strings that @Keep preserves through code shrinking.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class Discount(
    val check_discount: String,
    val discount_analyze: String
)
