/*
 * Mirrors EventV3Options as a UTSJSONObject subclass, where the callbacks are nullable UTSCallback
 * fields rather than Kotlin function types.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class EventV3OptionsJSONObject : UTSJSONObject() {
    /**
     * As a lateinit property, reading eventName before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventName: String
    var params: Any? = null
    var success: UTSCallback? = null
    var fail: UTSCallback? = null
    var complete: UTSCallback? = null
}
