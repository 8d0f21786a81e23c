// Stand-in for the uni-app host's UTS runtime (io.dcloud.uts), which no registry serves: only the
// members that the plug-in modules call. The host hands in its context and activity; JSON work
// hands on to org.json.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import org.json.JSONObject

object UTSAndroid {
    private var appContext: Context? = null
    private var uniActivity: Activity? = null

    // Called by the host when it loads the plug-in and whenever its activity changes.
    fun attach(context: Context?, activity: Activity?) {
        appContext = context
        uniActivity = activity
    }

    fun getAppContext(): Context? = appContext

    fun getUniActivity(): Activity? = uniActivity
}

annotation class JsonNotNull

open class UTSObject

// A JS object: its keys and values, read with get and written with set.
open class UTSJSONObject : LinkedHashMap<String, Any?>()

// A JS function handed to the plug-in.
fun interface UTSCallback {
    fun invoke(arg: Any?)
}

open class UTSArray<E> : ArrayList<E>() {
    operator fun get(index: Number): E = get(index.toInt())

    override fun toString(): String = joinToString(",")
}

fun <E> _uA(vararg elements: E): UTSArray<E> = UTSArray<E>().apply { addAll(elements) }

object JSON {
    fun stringify(value: Any?): String {
        val wrapped = JSONObject.wrap(value)
        return if (wrapped is String) JSONObject.quote(wrapped) else wrapped.toString()
    }
}

fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

operator fun Number.inc(): Number = if (this is Int) this + 1 else toDouble() + 1

// A JS number in the given radix; any other value as its text.
fun Any.toString(radix: Number): String =
    if (this is Int || this is Long) java.lang.Long.toString((this as Number).toLong(), radix.toInt()) else toString()
