/*
 * Holds installment terms: a month count, a prepayment, and a cheque amount and date, all numbers.
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelInstallment(
    var monthCount: Int = 1,
    var prepayment: Long = 0,
    var chequePrice: Long = 0,
    var chequeDate: Long = 0
)
