/*
 * Carries the user's answer to a download prompt: cancel or confirm.
 */
package com.brabevel.yesdk.listener

interface UEConfirmCallBack {
    fun onCancel()
    fun onConfirm()
}
