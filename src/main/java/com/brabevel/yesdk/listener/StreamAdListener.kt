/*
 * Receives all loaded feed ads as one list, or an error.
 */
package com.brabevel.yesdk.listener

interface StreamAdListener {
    fun onAdLoaded(ads: MutableList<StreamAdExpress>)
    fun onError(code: Int?, msg: String?)
}
