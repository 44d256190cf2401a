package com.almevel.baselib.bean

/**
 * Rows nest through subData, which defaults to empty, so a leaf row needs no child list.
 */
data class ServiceRecordRow(
    var periods: Double,//总课时
    var serviceDate: String,//服务日期
    var serviceId: String,//服务内容ID
    var serviceTime: String,//服务时段
    var serviceTimeId: String,//服务时段ID
    var serviceType: String,//服务类型
    var subData: List<ServiceRecordRow> = emptyList(),//子列表
    var signInStatus: Int//是否已签到
)
