/*
 * Collects the SDK's setup values through chained setters, each of which stores one value and
 * returns the same builder, and build() copies whatever values are held at that moment into a new
 * YOUEAdConfig.
 */
package com.brabevel.yesdk.business

/**
 * Chained builder for YOUEAdConfig, the config of YOUEAdSdk.initSDK; channel starts at 5 as there.
 */
class YOUEAdManager {

    /**
     * Empty until appId() is called; build() passes on whatever is held without checking it.
     */
    private var appId = ""
    private var appName = ""
    private var channel = 5
    private var isDeBug = false
    private var isMultiProcess = false

    fun appId(appId: String): YOUEAdManager {
        this.appId = appId
        return this
    }

    fun appName(appName: String): YOUEAdManager {
        this.appName = appName
        return this
    }

    fun setChannel(channel: Int): YOUEAdManager {
        this.channel = channel
        return this
    }

    fun deBug(isDeBug: Boolean): YOUEAdManager {
        this.isDeBug = isDeBug
        return this
    }

    fun supportMultiProcess(isMultiProcess: Boolean): YOUEAdManager {
        this.isMultiProcess = isMultiProcess
        return this
    }

    /**
     * Each call makes a new config from the current values, so setter calls made afterwards do not
     * reach a config that was already built.
     */
    fun build(): YOUEAdConfig {
        return YOUEAdConfig(
            appId = appId,
            appName = appName,
            channel = channel,
            isDeBug = isDeBug,
            isMultiProcess = isMultiProcess
        )
    }
}
