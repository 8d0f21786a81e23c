/*
 * JSON-object form of register event options, holding its callbacks as UTSCallback fields instead
 * of Kotlin function types.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class RegisterEventOptionsJSONObject: UTSJSONObject() {
	lateinit var registerMethod: String;
	var success: UTSCallback? = null;
	var fail: UTSCallback? = null;
	var complete: UTSCallback? = null;
	var isSuccess:Boolean = false
}
