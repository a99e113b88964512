/*
 * Mutable key and value string pair, both empty by default.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelConfig(var key: String = "", var value: String = "")
