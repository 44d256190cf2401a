/*
 * Holds a mutable integer code and message string together as one object.
 */
package com.almevel.baselib.utils

class TokenErrorEvent(
        var code: Int,
        var msg: String
)
