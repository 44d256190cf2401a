/*
 * Holds one service time slot with its class-hour count and a deletion flag.
 */
package com.almevel.baselib.bean

//服务时段
data class ServiceTime(
    var id: String,
    var name: String,
    var termId: String,
    var schoolId: String,
    var duration: String,
    var period: Double, //课时
    var delFlag: Boolean
) {
    /**
     * The text form is the duration alone.
     */
    override fun toString(): String {
        return duration
    }
}
