// Stand-in for the ByteDance conversion SDK's config (an ad service that no registry serves): it
// holds the flags that the app sets, and a flag never set stays null.
package com.bytedance.ads.convert.config

class BDConvertConfig {
    var autoSendLaunchEvent: Boolean? = null
    var enableLog: Boolean? = null
    var enableOAID: Boolean? = null
}
