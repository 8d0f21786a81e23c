/*
 * Holds only optional success, fail and complete callbacks, so it can be built with no arguments.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSObject

open class HumeChannelOptions (
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: ConvertFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
