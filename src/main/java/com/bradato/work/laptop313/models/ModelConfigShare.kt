/*
 * Key and value pair plus id and par fields, all mutable with defaults.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelConfigShare(var id: Int = 0, var par: String = "", var key: String = "", var value: String = "")
