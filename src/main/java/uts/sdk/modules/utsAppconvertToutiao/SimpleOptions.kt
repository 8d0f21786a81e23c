/*
 * Options with an optional placeholder string and success, fail and complete callbacks, all
 * defaulting to null.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSObject

open class SimpleOptions(
	var placeholder:String? = null,

	var success:((param: Any) -> Unit)? = null,
	var fail:((param: ConvertFail) -> Unit)? = null,
	var complete:((param: Any) -> Unit)? = null
) : UTSObject() {
}
