// Stand-in for the ByteDance conversion SDK's event reporter (an ad service that no registry
// serves): it reports nothing, and writes each event it receives to the Android log under the tag
// "BDConvert".
package com.bytedance.ads.convert.event

import android.util.Log
import org.json.JSONObject

object ConvertReportHelper {
    @JvmStatic
    fun onEventRegister(method: String, isSuccess: Boolean) {
        Log.i("BDConvert", "onEventRegister method=" + method + " isSuccess=" + isSuccess)
    }

    @JvmStatic
    fun onLoginEvent(method: String, isSuccess: Boolean) {
        Log.i("BDConvert", "onLoginEvent method=" + method + " isSuccess=" + isSuccess)
    }

    @JvmStatic
    fun onEventPurchase(contentType: String, contentName: String, contentId: String, contentNumber: Int,
                        paymentChannel: String, currency: String, isSuccess: Boolean, currencyAmount: Int) {
        Log.i("BDConvert", "onEventPurchase contentType=" + contentType + " contentName=" + contentName +
            " contentId=" + contentId + " contentNumber=" + contentNumber + " paymentChannel=" + paymentChannel +
            " currency=" + currency + " isSuccess=" + isSuccess + " currencyAmount=" + currencyAmount)
    }

    @JvmStatic
    fun onEventV3(eventName: String, params: JSONObject) {
        Log.i("BDConvert", "onEventV3 eventName=" + eventName + " params=" + params)
    }
}
