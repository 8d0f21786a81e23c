/*
 * Keeps the same three callbacks as HumeChannelOptions, but as nullable UTSCallback fields on a
 * UTSJSONObject subclass.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class HumeChannelOptionsJSONObject : UTSJSONObject() {
    var success: UTSCallback? = null
    var fail: UTSCallback? = null
    var complete: UTSCallback? = null
}
