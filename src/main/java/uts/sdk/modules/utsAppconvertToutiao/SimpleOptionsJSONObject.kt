/*
 * JSON-object counterpart of SimpleOptions, storing the placeholder and three callbacks as
 * nullable UTSCallback fields.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class SimpleOptionsJSONObject: UTSJSONObject() {
	var placeholder: String? = null;
	var success: UTSCallback? = null;
	var fail: UTSCallback? = null;
	var complete: UTSCallback? = null;
}
