/*
 * Defines a view contract for retry, finishing, settings, keyboard and permission-rationale
 * actions, and exposes a launcher for settings intents.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

import android.content.Intent

interface IntentLauncherView {

    fun showRetry()
    fun finishScreen()
    fun showSettings()
    fun hideKeyboard()
    val settingsLauncher: ActivityResultLauncher<Intent>
    fun showPermissionRationale()
}
