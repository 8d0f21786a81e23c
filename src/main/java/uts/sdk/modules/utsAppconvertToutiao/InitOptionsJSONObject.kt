/*
 * Mirrors InitOptions as a UTSJSONObject subclass, with its callbacks held as nullable UTSCallback
 * fields.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class InitOptionsJSONObject : UTSJSONObject() {
    /**
     * Starts as false and can never be null, unlike the nullable settings below, which start as
     * null.
     */
    var privacyGranted: Boolean = false
    var mode: String? = null
    var autoSendLaunchEvent: Boolean? = null
    var enableLog: Boolean? = null
    var enableOAID: Boolean? = null
    var success: UTSCallback? = null
    var fail: UTSCallback? = null
    var complete: UTSCallback? = null
}
