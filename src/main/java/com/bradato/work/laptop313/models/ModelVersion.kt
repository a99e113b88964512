/*
 * Describes an app version by its numeric code, display name and news text, with every field
 * defaulting to zero or empty.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelVersion(

    var id: Int = 0,
    var version_code: Int = 0,
    var version_name: String = "",
    var news: String = ""
)
