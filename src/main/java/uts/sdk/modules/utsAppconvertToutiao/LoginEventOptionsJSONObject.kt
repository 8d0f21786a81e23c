/*
 * Mirrors LoginEventOptions as a UTSJSONObject subclass, with its callbacks held as UTSCallback
 * fields.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class LoginEventOptionsJSONObject : UTSJSONObject() {
    /**
     * Reading method before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var method: String
    var isSuccess: Boolean = false
    var success: UTSCallback? = null
    var fail: UTSCallback? = null
    var complete: UTSCallback? = null
}
