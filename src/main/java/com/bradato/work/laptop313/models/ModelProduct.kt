/*
 * Holds one product record in mutable fields that all have defaults, so an empty instance can be
 * built; price, state and views are kept as text, and the image and hardware fields default to
 * "[]", an empty JSON array.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelProduct(
    var id: Int = 0,
    var name: String = "",
    var price: String = "",
    var price_purchase: String = "",
    var count: Int = 0,
    var seller_id: Int=0,
    var seller_name: String="",
    var type:Int=0,
    var installment: Int = 0,
    var state: String = "1",
    var row_state: String = "0",
    var feature_image: String = "",
    var category_id: String = "0",
    var images: String = "[]",
    var cpu: String = "[]",
    var graphic1: String = "[]",
    var graphic2: String = "[]",
    var hard1: String = "[]",
    var hard2: String = "[]",
    var hard3: String = "[]",
    var hard4: String = "[]",
    var ram: String = "[]",
    var facility: String = "",
    var views: String = "0"
)
