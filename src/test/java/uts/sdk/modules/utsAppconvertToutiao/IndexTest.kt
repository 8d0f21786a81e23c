/*
 * Checks each ByJs entry point under Robolectric by recording every callback payload in arrival
 * order and reading back the log lines written under the tag BDConvert. Callback results are read
 * through got, received and success, and effects on the SDK objects are read through log(). host
 * runs before each test to attach an activity and clear the log. HumeSDK keeps its channel in a
 * global, so the channel tests set it themselves instead of relying on test order.
 */
package uts.sdk.modules.utsAppconvertToutiao

import android.app.Activity
import com.bytedance.hume.HumeSDK
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    /**
     * Holds kind and payload pairs in the order callbacks fire; JUnit builds a new IndexTest for
     * each test method, so the list starts empty every time.
     */
    private val got = mutableListOf<Pair<String, Any?>>()

    private fun cb(kind: String) = UTSCallback { got.add(kind to it) }

    /**
     * Returns the payloads of one kind in order, or an empty list if that callback never fired.
     */
    private fun received(kind: String) = got.filter { it.first == kind }.map { it.second }

    /**
     * single() throws unless exactly one success arrived, so a test using this also fails on a
     * missing or repeated callback; the cast requires a UTSJSONObject payload.
     */
    private fun success() = received("success").single() as UTSJSONObject

    /**
     * Keeps only the message text of BDConvert lines, so the assertions compare exact strings.
     */
    private fun log() = ShadowLog.getLogsForTag("BDConvert").map { it.msg }

    @Before
    fun host() {
        // The default host has both a context and an activity; a test that needs the activity
        // missing re-attaches on its own.
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), Robolectric.buildActivity(Activity::class.java).setup().get())
        // Clearing here means log() holds only lines from this test's own calls.
        ShadowLog.clear()
    }

    @Test
    fun initByJsInitialisesInModeAAndModeBSettingOnlyTheGivenFlags() {
        // Mode A comes first, so the first expected log line carries the Activity and the second,
        // from mode B, does not.
        for (m in listOf("A", "B")) {
            initByJs(InitOptionsJSONObject().apply {
                privacyGranted = true; mode = m; enableLog = true; success = cb("success"); complete = cb("complete")
            })
        }
        assertEquals(listOf("init", "init"), received("success").map { (it as UTSJSONObject)["errSubject"] })
        // Index 1 is the complete payload from the mode B call, which reports errCode 0.
        assertEquals(0, (received("complete")[1] as UTSJSONObject)["errCode"])
        // autoSendLaunchEvent and enableOAID print null because BDConvertConfig fields stay null
        // unless set, and these options only set enableLog.
        assertEquals(listOf(
            "init(context, Activity) autoSendLaunchEvent=null enableLog=true enableOAID=null",
            "init(context) autoSendLaunchEvent=null enableLog=true enableOAID=null"), log())
    }

    @Test
    fun initChecksConsentThenModeThenActivityAndDeliversEachToFail() {
        // The calls are ordered to show the check order: no consent with a bad mode gives 9001006,
        // consent with mode C gives 9001001, and consent with no activity gives 9001005.
        initByJs(InitOptionsJSONObject().apply { mode = "C"; fail = cb("fail"); complete = cb("complete") })
        initByJs(InitOptionsJSONObject().apply { privacyGranted = true; mode = "C"; fail = cb("fail") })
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), null)
        initByJs(InitOptionsJSONObject().apply { privacyGranted = true; fail = cb("fail") })
        assertEquals(listOf(9001006, 9001001, 9001005), received("fail").map { (it as ConvertFail).errCode })
        // Only the first call registered complete, so exactly one payload is expected, carrying
        // the consent message.
        assertEquals("privacy not granted", (received("complete").single() as UTSJSONObject)["errMsg"])
        // An empty log shows that none of the three failures reached an SDK call.
        assertTrue(log().isEmpty())
    }

    @Test
    fun sendLaunchEventByJsSendsTheLaunchEvent() {
        sendLaunchEventByJs(SimpleOptionsJSONObject().apply { success = cb("success") })
        assertEquals("sendLaunchEvent", success()["errSubject"])
        assertEquals(listOf("sendLaunchEvent"), log())
    }

    @Test
    fun onEventRegisterByJsReportsTheRegistration() {
        onEventRegisterByJs(RegisterEventOptionsJSONObject().apply { registerMethod = "mobile"; isSuccess = true; success = cb("success") })
        assertEquals("onEventRegister", success()["errSubject"])
        assertEquals(listOf("onEventRegister method=mobile isSuccess=true"), log())
    }

    @Test
    fun onLoginEventByJsReportsTheLogin() {
        onLoginEventByJs(LoginEventOptionsJSONObject().apply { method = "wechat"; success = cb("success") })
        assertEquals("onLoginEvent", success()["errSubject"])
        // isSuccess is never set here, and the expected line shows it reported as false.
        assertEquals(listOf("onLoginEvent method=wechat isSuccess=false"), log())
    }

    @Test
    fun onEventPurchaseByJsReportsThePurchaseWithFractionsCut() {
        onEventPurchaseByJs(PurchaseEventOptionsJSONObject().apply {
            contentType = "vip"; contentName = "month"; contentId = "m1"; contentNumber = 2.9; paymentChannel = "alipay"
            currency = "CNY"; isSuccess = true; currencyAmount = 12.5; success = cb("success")
        })
        assertEquals("onEventPurchase", success()["errSubject"])
        // The fractions are cut toward zero, not rounded: 2.9 becomes 2, where rounding would give
        // 3, and 12.5 becomes 12.
        assertEquals(listOf("onEventPurchase contentType=vip contentName=month contentId=m1 contentNumber=2 " +
            "paymentChannel=alipay currency=CNY isSuccess=true currencyAmount=12"), log())
    }

    @Test
    fun onEventV3ByJsReportsTheEventWithItsParams() {
        onEventV3ByJs(EventV3OptionsJSONObject().apply {
            eventName = "level_up"; params = UTSJSONObject().apply { set("level", 3) }; success = cb("success")
        })
        assertEquals("onEventV3", success()["errSubject"])
        assertEquals(listOf("onEventV3 eventName=level_up params={\"level\":3}"), log())
    }

    @Test
    fun onEventV3SendsAnEmptyObjectForNullParams() {
        onEventV3ByJs(EventV3OptionsJSONObject().apply { eventName = "open" })
        // With params left null, the event still goes out with an empty JSON object rather than
        // failing.
        assertEquals(listOf("onEventV3 eventName=open params={}"), log())
    }

    @Test
    fun getHumeChannelByJsReadsTheChannelWithItsFlags() {
        HumeSDK.setChannel("bytedance_hume")
        getHumeChannelByJs(HumeChannelOptionsJSONObject().apply { success = cb("success") })
        val detail = success()
        assertEquals(listOf("bytedance_hume", false, false, true),
            listOf(detail["channel"], detail["isNull"], detail["isEmpty"], detail["isBytedanceHume"]))
    }

    @Test
    fun getHumeChannelFlagsANullChannel() {
        HumeSDK.setChannel(null)
        getHumeChannelByJs(HumeChannelOptionsJSONObject().apply { success = cb("success") })
        val detail = success()
        // A null channel sets only isNull; isEmpty stays false because there is no string to test.
        assertEquals(listOf(null, true, false, false),
            listOf(detail["channel"], detail["isNull"], detail["isEmpty"], detail["isBytedanceHume"]))
    }

    @Test
    fun getHumeVersionByJsReadsTheVersion() {
        getHumeVersionByJs(HumeVersionOptionsJSONObject().apply { success = cb("success") })
        // The expected value comes from HumeSDK.getVersion() itself, so the test does not depend
        // on the version text.
        assertEquals(HumeSDK.getVersion(), success()["version"])
    }

    @Test
    fun createInstanceRecordsOnlyTheFirstFailureCappedAt160() {
        // With the 34-character "java.lang.ClassNotFoundException: " prefix, this 202-character
        // name gives a 236-character message, so the 160 cap applies.
        val first = "a." + "x".repeat(200)
        // Both names fail to load and null is returned, but only the first failure is kept in the
        // recorded name and error.
        assertNull(createInstance(_uA(first, "b.Missing")))
        assertEquals(first, lastCreateInstanceClassName)
        assertEquals(("java.lang.ClassNotFoundException: " + first).substring(0, 160), lastCreateInstanceError)
    }
}
