// Stand-in for the ByteDance Hume channel SDK (part of an ad platform; no registry serves it): the
// channel is the one that the packer or host gave it, null until one is given.
package com.bytedance.hume

import android.content.Context

object HumeSDK {
    private var channel: String? = null

    // Called by the packer or host with the channel written into the build.
    @JvmStatic
    fun setChannel(channel: String?) {
        this.channel = channel
    }

    @JvmStatic
    fun getChannel(context: Context): String? = channel

    @JvmStatic
    fun getVersion(): String = "1.0.0-stand-in"
}
