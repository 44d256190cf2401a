/*
 * Holds one service type with its salary, term, remark and two status flags.
 */
package com.almevel.baselib.bean

//服务类型
data class ServiceType(
    var id: String,
    var name: String,
    var salary: Double,
    var termId: String,
    var remark: String,
    var status: Boolean,
    var delFlag: Boolean
) {
    /**
     * The text form is the name alone.
     */
    override fun toString(): String {
        return name
    }
}
