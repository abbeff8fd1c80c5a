package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A screen's Back while the screen holds it (added with the screen as the lifecycle owner): Back
 * runs [onBack] instead of popping the screen.
 */
class BackPressedHandler(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBack()
}
