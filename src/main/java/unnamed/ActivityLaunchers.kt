package unnamed

import android.content.Intent

/**
 * Supplies an Intent launcher, a permission launcher and a progress toggle.
 */
interface ActivityLaunchers {

    fun intentLauncher(): ResultCallback18<Intent>

    fun permissionLauncher(): ResultCallback18<String>

    fun setProgressVisible(isVisible: Boolean)

}
