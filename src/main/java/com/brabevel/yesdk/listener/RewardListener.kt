/*
 * Callbacks for a reward video ad; onReward carries the reward's verification, amount and name, or
 * an error.
 */
package com.brabevel.yesdk.listener

interface RewardListener {
    fun onADLoaded()
    fun onVideoCached()
    fun onADShow()
    fun onError(code: Int?, msg: String?)
    fun onReward(
        rewardVerify: Boolean?,
        rewardAmount: Int?,
        rewardName: String?,
        errorCode: Int?,
        errorMsg: String?,
        extra: MutableMap<String, Any>?
    )
    fun onVideoBarClick()
    fun onADComplete()
    fun onClosed()
    fun onSKipVideo()
}
