/*
 * Models an API call's state: a loading flag, or an error with optional text.
 */
package com.telsanex

import com.telsanex.base.PkErrors

sealed class ApiState(){
    data class Loading(val start : Boolean) : ApiState()
    data class Error(val pkErrors: PkErrors, val errorString : String = "") : ApiState()
}
