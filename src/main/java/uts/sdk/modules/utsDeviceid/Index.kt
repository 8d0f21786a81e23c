/*
 * Reads the device's ANDROID_ID secure setting, returning null when there is no app context, the
 * setting is absent, or the lookup throws.
 */
package uts.sdk.modules.utsDeviceid

import android.provider.Settings
import io.dcloud.uts.UTSAndroid

/*
* 获取设备ID（ANDROID_ID）
* */
fun getAndroidId(): String? {
	return try {
		(UTSAndroid.getAppContext() ?: return null).let { context ->
			Settings.Secure.getString(
				context.getContentResolver(),
				Settings.Secure.ANDROID_ID
			) ?: return null
		}
	} catch (e: Throwable) {
		null
	}
}

/*
* 获取设备ID，同 getAndroidId
* */
fun getAndroidIdByJs(): String? {
	return getAndroidId()
}
