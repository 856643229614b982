package com.brabevel.yesdk.business

/**
 * appId and appName are required; channel defaults to 5, other flags off.
 */
data class YOUEAdConfig(
        val appId: String,//应用id appId
        val appName: String,//应用名字 appName
        val channel: Int = 5,//渠道号
        val isDeBug: Boolean = false,//是否是测试
        val isMultiProcess: Boolean = false//是否支持多进程
)
