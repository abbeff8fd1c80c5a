/*
 * Opens this app's system details settings page through the fragment's settingsLauncher, whose
 * callback opens the scan on return; does nothing without a context.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(
    val fragment: PalmistryFragment
) : Function0<Unit> {
    override fun invoke() {
        val context = fragment.context ?: return
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}")
        )
        fragment.settingsLauncher.launch(intent)
    }
}
