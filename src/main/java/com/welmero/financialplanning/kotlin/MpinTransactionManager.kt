/*
 * Runs an MPIN check before an action. If the user has a stored MPIN, func is registered under tag
 * as the status listener and the MPIN screen opens; otherwise func gets status 7 at once.
 */
@file:JvmName("MpinTransactionManager")

package com.welmero.financialplanning.kotlin

import android.app.Activity
import android.text.TextUtils

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.utils.LoginUtils

@Synchronized
fun mPinTransaction(activity: Activity, tag: String, func: (String, Int) -> Unit) {
    // Returns silently when neither an email nor a login id is known, so func is never called.
    if (TextUtils.isEmpty(TradeLoginManager.getEmail()) && TextUtils.isEmpty(TradeLoginManager.getLoginId()))
        return
    if (!TextUtils.isEmpty(LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()))) {
        // If the app is not running or the MPIN screen is already showing, nothing happens and
        // func is not called.
        if (AppContext.isAppRunning() && !AppContext.isMpinShowing()) {
            ApplicationHelper.getInstance().setMpinStatusListener(tag) { mpinStatus ->
                func(tag, mpinStatus)
            }
            LoginUtils.openMpinActivity(activity, 4)
        }
    } else
        // no MPIN stored for this user
        func(tag, 7)
}
