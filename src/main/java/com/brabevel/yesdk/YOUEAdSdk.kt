/*
 * Starts the ad modules in two passes: first from ids cached with SpUtils, then from ids fetched
 * from the server. initSDK calls each initModule function with a null id so that it reads its
 * cache key. getInitSdkData then posts the app id and, on a valid reply, starts each module whose
 * holder is not yet initialised and writes every non-blank id back to the same keys. The cache
 * keys ("csj_id", "gdt_id", "baidu_id", "mtg_id", "ow_id", "imb_id") are the state shared by both
 * passes, so the readers and writers must use matching names.
 */
package com.brabevel.yesdk

import android.content.Context
import com.brabevel.yesdk.business.YOUEAdConfig
import com.brabevel.yesdk.comm.UERepository
import com.brabevel.yesdk.comm.bean.InitCheckMode
import com.brabevel.yesdk.comm.event.UENetworkResult
import com.brabevel.yesdk.comm.holder.BDAdManagerHolder
import com.brabevel.yesdk.comm.holder.GDTAdManagerHolder
import com.brabevel.yesdk.comm.holder.IMBAdManagerHolder
import com.brabevel.yesdk.comm.holder.MTGAdManagerHolder
import com.brabevel.yesdk.comm.holder.OWAdManagerHolder
import com.brabevel.yesdk.comm.holder.TTAdManagerHolder
import com.brabevel.yesdk.utils.AppUtils
import com.brabevel.yesdk.utils.EffectiveConfirm
import com.brabevel.yesdk.utils.SpUtils
import com.brabevel.yesdk.utils.UELogger

/**
 * 初始化SDK
 */
object YOUEAdSdk {

    /**
     * 从服务端获取各平台的初始化id，初始化并缓存到本地
     */
    private fun getInitSdkData(context: Context, config: YOUEAdConfig) {
        // 空验证
        EffectiveConfirm.confirm(config.appId, "key is null, please check.")

        // The app id is cached under "ye_id" before the request is made, so it stays stored even
        // when the request fails.
        UELogger.i("Fetch initialization info")

        // 保存到本地
        SpUtils.saveString(context, "ye_id", config.appId)

        // The request body holds the configured app id, this app's package name and a fixed
        // platform tag.
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["app_id"] = config.appId
        hashMap["package_name"] = AppUtils.getPackageName(context)
        hashMap["app_type"] = "Android"
        // The outcome arrives through onFailed or onSuccess. Neither one retries, so after a
        // failure only the ids already in the cache stay in use.
        UERepository.getObject("POST", "ad/api/getAppId", hashMap, InitCheckMode::class.java, object : UENetworkResult<InitCheckMode?>() {
            /**
             * 请求失败
             */
            override fun onFailed(errorCode: Int, e: Exception?) {
                UELogger.e("init failed!! Network Error, See: $errorCode, Please Retry")
                e?.printStackTrace()
            }

            override fun onSuccess(result: InitCheckMode?) {
                // A reply is accepted only with code 1 and a non-null data block. Anything else, a
                // null result included, is logged, and no id is used or cached.
                if (result == null || result.code != 1 || result.data == null) {
                    UELogger.e("INITIALIZE ERROR code: " + result?.code + " msg: " + result?.msg)
                    return
                }
                UELogger.i("init code: " + result.code + " request succeeded")
                // 穿山甲初始化
                val cjsId = result.data.cjs
                // Each platform block follows one pattern: a null or blank id skips the platform,
                // an uninitialised holder is started with the fresh id, and the id is cached
                // either way. If a cached id already started the holder, the new server id is only
                // stored for a later start to read.
                if (!cjsId.isNullOrBlank()) {
                    if (!TTAdManagerHolder.isInit) {
                        initModuleC(context, config, cjsId)
                    }
                    SpUtils.saveString(context, "csj_id", cjsId)
                }
                // 广点通初始化
                val gdtId = result.data.gdt
                if (!gdtId.isNullOrBlank()) {
                    if (!GDTAdManagerHolder.isInit) {
                        initModuleG(context, config, gdtId)
                    }
                    SpUtils.saveString(context, "gdt_id", gdtId)
                }
                // 百度初始化
                val bdId = result.data.bd
                if (!bdId.isNullOrBlank()) {
                    if (!BDAdManagerHolder.sInit) {
                        initModuleB(context, config, bdId)
                    }
                    SpUtils.saveString(context, "baidu_id", bdId)
                }
                // mtg 初始化，id 与 key 拼接后使用
                val mtgId = result.data.mtg
                if (!mtgId.isNullOrBlank()) {
                    val mtgKey = result.data.mtgKey
                    // Without a key, nothing is started or cached for this platform, and any older
                    // combined value stays in the cache.
                    if (mtgKey != null) {
                        // Both the holder and the cache get the combined value. For example, mtg
                        // "123" with key "abc" gives "123,abc", and initModuleM later reads that
                        // same string back from "mtg_id".
                        val id = "$mtgId,$mtgKey"
                        if (!MTGAdManagerHolder.isInit) {
                            initModuleM(context, id)
                        }
                        SpUtils.saveString(context, "mtg_id", id)
                    } else {
                        UELogger.e("Missing required parameters")
                    }
                }
                // ow 初始化
                val owId = result.data.ow
                if (!owId.isNullOrBlank()) {
                    if (!OWAdManagerHolder.isInit) {
                        initModuleOW(context, config, owId)
                    }
                    SpUtils.saveString(context, "ow_id", owId)
                }
                // imb 初始化
                val imbId = result.data.imb
                if (!imbId.isNullOrBlank()) {
                    if (!IMBAdManagerHolder.isInit) {
                        initModuleIMB(context, config, imbId)
                    }
                    SpUtils.saveString(context, "imb_id", imbId)
                }
            }
        })
    }

    /**
     * 获取SDK版本
     */
    fun getSDKVersion(): String = "1.3.2"

    /**
     * 初始化百度SDK
     * id为空时读取缓存
     */
    private fun initModuleB(context: Context, config: YOUEAdConfig, id: String?): Boolean {
        // Only a null id falls back to the cache. A non-null id, even a blank one, is used as
        // given and is then rejected by the blank check.
        var bdId: String? = id
        // id为空时取缓存
        if (bdId == null) {
             bdId = SpUtils.getString(context, "baidu_id")
        }
        // A false result tells initSDK that no usable id was found; it does not report whether the
        // holder's own init succeeded.
        if (bdId.isNullOrBlank()) {
            return false
        }
        BDAdManagerHolder.init(context, config, bdId)
        return true
    }

    /**
     * 初始化穿山甲SDK
     * id为空时读取缓存
     */
    private fun initModuleC(context: Context, config: YOUEAdConfig, id: String?): Boolean {
        var cjsId: String? = id
        if (cjsId == null) {
            // id为空时取缓存
            cjsId = SpUtils.getString(context, "csj_id")
        }
        if (cjsId.isNullOrBlank()) {
            return false
        }
        TTAdManagerHolder.init(context, config, cjsId)
        return true
    }

    /**
     * 初始化广点通SDK
     */
    private fun initModuleG(context: Context, config: YOUEAdConfig, id: String?): Boolean {
        var gdtId: String? = id
        if (gdtId == null) {
            // id为空时取缓存
            gdtId = SpUtils.getString(context, "gdt_id")
        }
        if (gdtId.isNullOrBlank()) {
            return false
        }
        GDTAdManagerHolder.init(context, config, gdtId)
        return true
    }
    /**
     * 初始化mtg SDK
     */
    private fun initModuleM(context: Context, id: String?): Boolean {
        // Unlike the other modules, this one gets no config, and its cached value is the combined
        // "id,key" string written by getInitSdkData.
        var mtgId: String? = id
        if (mtgId == null) {
            // id为空时取缓存
            mtgId = SpUtils.getString(context, "mtg_id")
        }
        if (mtgId.isNullOrBlank()) {
            return false
        }
        MTGAdManagerHolder.init(context, mtgId)
        return true
    }
    /**
     * 初始化OW SDK
     */
    private fun initModuleOW(context: Context, config: YOUEAdConfig, id: String?): Boolean {
        var owId: String? = id
        if (owId == null) {
            // id为空时取缓存
            owId = SpUtils.getString(context, "ow_id")
        }
        if (owId.isNullOrBlank()) {
            return false
        }
        OWAdManagerHolder.init(context, config, owId)
        return true
    }
        /**
     * 初始化IMB SDK
     */
    private fun initModuleIMB(context: Context, config: YOUEAdConfig, id: String?): Boolean {
        var imbId: String? = id
        if (imbId == null) {
            // id为空时取缓存
            imbId = SpUtils.getString(context, "imb_id")
        }
        if (imbId.isNullOrBlank()) {
            return false
        }
        IMBAdManagerHolder.init(context, config, imbId)
        return true
    }

    /**
     * 初始化SDK
     *
     * 先用本地缓存的id初始化各平台SDK，再请求服务端获取最新的id并缓存
     */
    fun initSDK(context: Context, config: YOUEAdConfig) {
        UELogger.i("UE Start Initialization process")
        // Cache-first pass: each call gets a null id, so only ids saved by an earlier successful
        // server reply are used. On a first run all six calls return false.
        val isCsj = initModuleC(context, config, null)
        val isGdt = initModuleG(context, config, null)
        val isBaidu = initModuleB(context, config, null)
        val isMtgame = initModuleM(context, null)
        val isOw = initModuleOW(context, config, null)
        val isIMB = initModuleIMB(context, config, null)

        // This check only logs; the server request below is made whether or not any cached id was
        // found.
        if (!isCsj && !isGdt && !isBaidu && !isMtgame && !isOw && !isIMB) {
            UELogger.i("No Caches, Ready to initialize")
        }
        // 请求服务端获取各平台id并缓存到本地
        getInitSdkData(context, config)
    }
}
