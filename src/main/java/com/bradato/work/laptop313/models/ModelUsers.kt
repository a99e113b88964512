/*
 * Holds one user account record as mutable fields that all default to zero or an empty string, so
 * it can be built with no arguments.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelUsers(

    var id: Int = 0,
    var state: Int = 0,
    var name: String = "",
    var phone: String = "",
    var gmail: String = "",
    var photo_url: String = "",
    var username: String = "",
    var password: String = "",
    var date_created: String = ""
)
