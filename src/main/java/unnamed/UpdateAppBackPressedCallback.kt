package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so it takes every back press while registered.
 */
class UpdateAppBackPressedCallback : OnBackPressedCallback(true) {
    // Swallows back presses so the screen can't be left this way.
    override fun handleOnBackPressed() {
    }
}
