// Stand-in for the ByteDance conversion SDK (an ad service that no registry serves): it sends
// nothing, and writes each call it receives to the Android log under the tag "BDConvert".
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    fun init(context: Context, activity: Activity, config: BDConvertConfig) {
        Log.i("BDConvert", "init(context, " + activity.javaClass.simpleName + ") " + flags(config))
    }

    fun init(context: Context, config: BDConvertConfig) {
        Log.i("BDConvert", "init(context) " + flags(config))
    }

    fun sendLaunchEvent(context: Context) {
        Log.i("BDConvert", "sendLaunchEvent")
    }

    private fun flags(config: BDConvertConfig): String =
        "autoSendLaunchEvent=" + config.autoSendLaunchEvent + " enableLog=" + config.enableLog +
            " enableOAID=" + config.enableOAID
}
