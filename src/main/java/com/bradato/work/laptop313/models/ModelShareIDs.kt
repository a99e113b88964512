package com.bradato.work.laptop313.models

import androidx.annotation.Keep

/**
 * Ids preselected in the product configurator (as a shared configuration names them); null means
 * no preselection.
 */
@Keep
data class ModelShareIDs(
    var cpuId: String? = null,
    var g1Id: String? = null,
    var g2Id: String? = null,
    var h1Id: String? = null,
    var h2Id: String? = null,
    var h3Id: String? = null,
    var h4Id: String? = null,
    var ramId: String? = null
)
