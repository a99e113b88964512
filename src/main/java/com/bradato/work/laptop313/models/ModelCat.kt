/*
 * Mutable id, title and image record; defaults on every field give a no-argument constructor.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelCat(
    var id: Int = 0,
    var title: String = "",
    var image: String = ""
)
