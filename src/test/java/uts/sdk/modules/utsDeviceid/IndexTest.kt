/*
 * Checks that getAndroidIdByJs reads ANDROID_ID through the context attached to UTSAndroid: with
 * the app attached, it returns the value written into Robolectric's settings, and after
 * attach(null, null) it returns null instead of failing.
 */
package uts.sdk.modules.utsDeviceid

import android.provider.Settings
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    @Test
    fun getAndroidIdByJsReadsTheDevicesAndroidId() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        UTSAndroid.attach(app, null)
        assertEquals("9774d56d682e549c", getAndroidIdByJs())
        UTSAndroid.attach(null, null)
        assertNull(getAndroidIdByJs())
    }
}
