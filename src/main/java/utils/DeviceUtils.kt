/*
 * Builds the key the backend stores a device's subscriptions under. For example, an android id
 * "abc" on API level 33 gives "abc_sdk33", so the key changes when the OS level changes.
 */
package utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtils {
    /** The device's mobile id as the backend knows it: the android id plus "_sdk" and the API level. */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, "android_id") + "_sdk" + Build.VERSION.SDK_INT
}
