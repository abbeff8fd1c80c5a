/*
 * Exposes an Intent result launcher, a permission-string launcher and a switch for progress
 * visibility.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

import android.content.Intent

interface ActivityLaunchers {

    val intentLauncher: ActivityResultLauncher<Intent>

    val permissionLauncher: ActivityResultLauncher<String>

    fun setProgressVisible(isVisible: Boolean)

}
