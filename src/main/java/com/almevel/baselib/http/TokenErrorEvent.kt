/*
 * Carries a token-related error code and message as one value.
 */
package com.almevel.baselib.http

data class TokenErrorEvent(var code:String,var msg:String)
