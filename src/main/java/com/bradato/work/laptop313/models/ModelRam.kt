/*
 * Holds one RAM entry with an id, a name and an amount stored as text.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelRam(
    var id: Int = 0,
    var name: String = "",
    var amount:String=""
)
