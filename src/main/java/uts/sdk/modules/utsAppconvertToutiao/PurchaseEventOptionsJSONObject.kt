/*
 * Carries purchase event data as a UTSJSONObject, with optional success, fail and complete
 * callbacks and an isSuccess flag that starts false.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class PurchaseEventOptionsJSONObject: UTSJSONObject() {
    /**
     * Reading any lateinit field before it has been set throws.
     */
    lateinit var contentId:String
    lateinit var contentName:String
    lateinit var contentType:String
    lateinit var paymentChannel:String
    lateinit var currency:String
    lateinit var currencyAmount:Number
    lateinit var contentNumber:Number
	var success: UTSCallback? = null;
	var fail: UTSCallback? = null;
	var complete: UTSCallback? = null;
	var isSuccess:Boolean = false
}
