/*
 * Pairs an operating-system label with a software choice, starting as OS_WIN_10 and "no".
 */
package com.bradato.work.laptop313.models

import androidx.annotation.Keep

@Keep
data class ModelOS (
    var os:String = OS_WIN_10,
    var software:String = "no"
){
    /**
     * These are named os labels, and OS_WIN_10 is the constructor default.
     */
    companion object{
        const val OS_WIN_10 = "ویندوز 10"
        const val OS_WIN_7 = "ویندوز 7"
        const val OS_UBUNTU = "لینوکس اوبونتو"
    }
}
