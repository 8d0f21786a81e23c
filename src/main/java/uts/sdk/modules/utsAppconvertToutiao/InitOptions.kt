/*
 * Gathers the setup settings: privacyGranted is the only non-null one and defaults to false. Mode
 * and the three Boolean flags stay null unless given, and the success, fail and complete callbacks
 * are optional.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InitOptions (
    @JsonNotNull
    var privacyGranted: Boolean = false,
    var mode: String? = null,
    var autoSendLaunchEvent: Boolean? = null,
    var enableLog: Boolean? = null,
    var enableOAID: Boolean? = null,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: ConvertFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
