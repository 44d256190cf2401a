/*
 * Pairs a nullable enrollment flag with a nullable list of evaluation items.
 */
package com.almevel.baselib.bean

data class HasEvaluateResult(val hasEnroll: Boolean?,
                             val evaluates: ArrayList<EvaluateItem>?)
