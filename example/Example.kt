// Plays the uni-app host under Robolectric. It makes the app context and an activity,
// hands both to the runtime, and calls every ...ByJs function as the JS layer would, printing what
// each callback receives. Run: mvn -q test -Dtest=Example
import android.app.Activity
import android.provider.Settings
import com.bytedance.hume.HumeSDK
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import uts.sdk.modules.utsAppconvertToutiao.*
import uts.sdk.modules.utsDeviceid.getAndroidIdByJs

@RunWith(RobolectricTestRunner::class)
class Example {
    /**
     * Builds a callback that prints the function name, the callback kind and the payload; a
     * ConvertFail is spelled out field by field, and anything else is printed through its
     * toString.
     */
    private fun show(name: String, kind: String) = UTSCallback { res ->
        println("$name $kind: " + if (res is ConvertFail) "ConvertFail(${res.errSubject}, ${res.errCode}, ${res.errMsg})" else res)
    }

    /**
     * Hands the three printing callbacks to the caller's setter lambda, so each call site only
     * says which properties get them, and returns the same options object so it can be passed
     * straight to a ByJs call or changed further.
     */
    private fun <T : io.dcloud.uts.UTSJSONObject> callbacks(name: String, options: T, set: T.(UTSCallback, UTSCallback, UTSCallback) -> Unit): T {
        options.set(show(name, "success"), show(name, "fail"), show(name, "complete"))
        return options
    }

    @Test
    fun run() {
        // Sends Android log output, including the BDConvert lines, to standard output so it
        // appears in the same order as the println output.
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        // Attaching must come before every call: the tests show that init fails without an
        // activity and getAndroidIdByJs returns null without a context.
        UTSAndroid.attach(app, Robolectric.buildActivity(Activity::class.java).setup().get())
        // Writes a fixed ANDROID_ID into Robolectric's settings so the last line has a value to
        // read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // HumeSDK returns whatever channel was last set, or null, so this line decides what
        // getHumeChannelByJs reports.
        HumeSDK.setChannel("bytedance_hume")

        // Covers both modes across the four init entry points; the two ByJs-named ones take the
        // JSON options, and init and initSDKByJs take the typed InitOptions built below.
        for ((name, mode) in listOf("initByJs" to "A", "init" to "B", "initSDKByJsByJs" to "B", "initSDKByJs" to "A")) {
            val options = callbacks(name, InitOptionsJSONObject()) { s, f, c -> success = s; fail = f; complete = c }
            options.privacyGranted = true
            options.mode = mode
            options.enableLog = true
            when (name) {
                "initByJs" -> initByJs(options)
                "initSDKByJsByJs" -> initSDKByJsByJs(options)
                else -> {
                    // The typed options take plain Kotlin lambdas instead of UTSCallback, so this
                    // branch prints in its own format, and its fail lambda reads errCode and
                    // errMsg directly.
                    val typed = InitOptions(true, mode, false, true, null, { println("$name success: $it") },
                        { println("$name fail: ${it.errCode} ${it.errMsg}") }, { println("$name complete: $it") })
                    if (name == "init") init(typed) else initSDKByJs(typed)
                }
            }
        }
        // No privacyGranted is set, so this call exercises the consent failure that goes to fail
        // and complete.
        initByJs(callbacks("initByJs (no consent)", InitOptionsJSONObject()) { s, f, c -> success = s; fail = f; complete = c })
        sendLaunchEventByJs(callbacks("sendLaunchEventByJs", SimpleOptionsJSONObject()) { s, f, c -> success = s; fail = f; complete = c })
        onEventRegisterByJs(callbacks("onEventRegisterByJs", RegisterEventOptionsJSONObject()) { s, f, c ->
            registerMethod = "mobile"; isSuccess = true; success = s; fail = f; complete = c
        })
        onLoginEventByJs(callbacks("onLoginEventByJs", LoginEventOptionsJSONObject()) { s, f, c ->
            method = "wechat"; isSuccess = true; success = s; fail = f; complete = c
        })
        // contentNumber and currencyAmount are doubles; the tests show fractions cut, so 30.5 is
        // reported as 30.
        onEventPurchaseByJs(callbacks("onEventPurchaseByJs", PurchaseEventOptionsJSONObject()) { s, f, c ->
            contentType = "vip"; contentName = "month"; contentId = "m1"; contentNumber = 1.0; paymentChannel = "alipay"
            currency = "CNY"; isSuccess = true; currencyAmount = 30.5; success = s; fail = f; complete = c
        })
        onEventV3ByJs(callbacks("onEventV3ByJs", EventV3OptionsJSONObject()) { s, f, c ->
            eventName = "level_up"; params = io.dcloud.uts.UTSJSONObject().apply { set("level", 3) }
            success = s; fail = f; complete = c
        })
        getHumeChannelByJs(callbacks("getHumeChannelByJs", HumeChannelOptionsJSONObject()) { s, f, c -> success = s; fail = f; complete = c })
        getHumeVersionByJs(callbacks("getHumeVersionByJs", HumeVersionOptionsJSONObject()) { s, f, c -> success = s; fail = f; complete = c })
        // Printed directly, because this function returns its value instead of taking callbacks.
        println("getAndroidIdByJs: " + getAndroidIdByJs())
    }
}
