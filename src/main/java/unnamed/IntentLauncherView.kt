package unnamed

import android.content.Intent

interface IntentLauncherView {

    fun showRetry()
    fun finishScreen()
    fun showSettings()
    fun hideKeyboard()
    /**
     * The returned launcher takes an Intent as its input.
     */
    fun launcher(): ResultCallback18<Intent>
    fun showPermissionRationale()
}
