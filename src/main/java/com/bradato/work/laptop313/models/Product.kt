/*
 * Groups two immutable string values with no defaults, so both must be given when an instance is
 * built.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class Product(
    val read_laptops: String,
    val read_product_data: String,
)
