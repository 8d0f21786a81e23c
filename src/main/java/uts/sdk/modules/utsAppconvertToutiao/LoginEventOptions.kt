/*
 * Pairs a required method string with an isSuccess flag that defaults to false, along with
 * optional success, fail and complete callbacks.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginEventOptions (
    @JsonNotNull
    var method: String,
    @JsonNotNull
    var isSuccess: Boolean = false,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: ConvertFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
