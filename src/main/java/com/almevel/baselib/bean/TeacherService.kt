/*
 * Mutable data holder pairing teacher, school, term and bureau identifiers with Record entries.
 */
package com.almevel.baselib.bean

data class TeacherService(
    var bureauId: String,
    var projectName: String,
    var records: List<Record>,
    var schoolId: String,
    var teacherId: String,
    var teacherName: String,
    var termId: String
)
