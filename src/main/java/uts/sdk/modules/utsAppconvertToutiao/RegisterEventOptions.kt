/*
 * Typed register event options whose fail callback receives a ConvertFail, with registerMethod
 * required and isSuccess defaulting to false.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RegisterEventOptions(
	@JsonNotNull
	var registerMethod:String,

	@JsonNotNull
	var isSuccess:Boolean=false,


	var success:((param: Any) -> Unit)? = null,
	var fail:((param: ConvertFail) -> Unit)? = null,
	var complete:((param: Any) -> Unit)? = null
) : UTSObject() {
}
