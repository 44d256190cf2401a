/*
 * Bundles a list of service types with a separate list of service times.
 */
package com.almevel.baselib.bean

data class TeacherPeriod(
    var serviceType: List<ServiceType>,
    var serviceTime: List<ServiceTime>
)
