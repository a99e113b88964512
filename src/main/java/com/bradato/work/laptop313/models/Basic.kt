/*
 * Immutable holder of three strings, grouped as the basic part of ModelCorePath.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class Basic(
    val pass: String,
    val updates: String,
    val user: String
)
