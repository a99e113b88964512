/*
 * Mutable city record where amount is text and is_installment an Int defaulting to 0.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelCities(
    var id: Int = 0,
    var name: String = "",
    var amount: String = "",
    var is_installment: Int = 0
)
