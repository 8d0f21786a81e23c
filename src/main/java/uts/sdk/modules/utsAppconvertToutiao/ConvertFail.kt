/*
 * Holds the subject, numeric code and message of a failure; this type is the argument of every
 * fail callback in the option classes here.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConvertFail (
    @JsonNotNull
    var errSubject: String,
    @JsonNotNull
    var errCode: Number,
    @JsonNotNull
    var errMsg: String,
) : UTSObject()
