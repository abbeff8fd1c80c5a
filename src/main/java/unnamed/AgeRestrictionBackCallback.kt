package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so it intercepts back as soon as it is registered.
 */
class AgeRestrictionBackCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Consumes the back press so it does nothing on this screen
    }
}
