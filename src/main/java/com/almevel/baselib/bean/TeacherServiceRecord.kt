/*
 * Holds a code, an untyped msg, a total and a list of ServiceRecordRow lists.
 */
package com.almevel.baselib.bean

data class TeacherServiceRecord(
    var code: Int,
    var msg: Any,
    var rows: List<List<ServiceRecordRow>>,
    var total: Int
)
