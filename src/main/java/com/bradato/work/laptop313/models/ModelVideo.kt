/*
 * Describes a video entry tied to a product; most fields are nullable strings defaulting to null,
 * but product_id is non-null and defaults to "0".
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelVideo(

    var id: Int = 0,
    var video: String? = null,
    var thumb: String? = null,
    var duration: String? = null,
    var title: String? = null,
    var product_id: String = "0",
    var product_image: String? = null,
    var product_name: String? = null,
    var row_state: String? = null,
    var date: String? = null,
    var views: String? = null
)
