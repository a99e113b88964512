/*
 * Groups basic, product, sms and user parts; none has a default, so all four are required.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelCorePath(
    val basic: Basic,
    val product: Product,
    val sms: Sms,
    val user: User
)
