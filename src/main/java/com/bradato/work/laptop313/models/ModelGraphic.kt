/*
 * Holds one graphic option's id, name and price as text, with unset type, size and bus defaulting
 * to "Nothing".
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelGraphic(
    var id: Int = 0,
    var name: String = "",
    var price: String = "0",
    var type: String = "Nothing",
    var size: String = "Nothing",
    var bus: String = "Nothing",
)
