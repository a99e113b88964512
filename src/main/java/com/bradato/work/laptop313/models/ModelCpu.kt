/*
 * Mutable CPU record whose price, cores and cache are strings defaulting to "0" and "Nothing".
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelCpu(
    var id: Int = 0,
    var name: String = "",
    var price: String = "0",
    var cores: String = "Nothing",
    var cache: String = "Nothing"
)
