/*
 * Describes one purchase. Content type, name, id and number, the payment channel, currency and
 * currencyAmount have no defaults and must be supplied non-null. isSuccess defaults to false, and
 * the callbacks are optional. contentNumber and currencyAmount are typed Number, so any numeric
 * kind is accepted.
 */
package uts.sdk.modules.utsAppconvertToutiao

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PurchaseEventOptions (
    @JsonNotNull
    var contentType: String,
    @JsonNotNull
    var contentName: String,
    @JsonNotNull
    var contentId: String,
    @JsonNotNull
    var contentNumber: Number,
    @JsonNotNull
    var paymentChannel: String,
    @JsonNotNull
    var currency: String,
    @JsonNotNull
    var isSuccess: Boolean = false,
    @JsonNotNull
    var currencyAmount: Number,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: ConvertFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
