/*
 * Builds a Gson JsonObject from key/value pairs, using addProperty for primitives and strings and
 * add otherwise.
 */
package com.almevel.baselib.http

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun getJsonParam(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    if (pairs.isEmpty()) return@apply
    pairs.forEach { pair ->
        val k = pair.first
        val v = pair.second
        // Any other type is cast to JsonElement, throwing ClassCastException if it is not one.
        when (v) {
            null -> add(k, null)
            is Boolean -> addProperty(k, v)
            is Number -> addProperty(k, v)
            is Char -> addProperty(k, v)
            is String -> addProperty(k, v)
            else -> add(k, v as JsonElement)
        }
    }
}
