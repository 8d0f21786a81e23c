/*
 * Holds a required event name, an optional params value of any type, and optional success, fail
 * and complete callbacks; eventName has no default, so every construction must supply it.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EventV3Options (
    @JsonNotNull
    var eventName: String,
    var params: Any? = null,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: ConvertFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
