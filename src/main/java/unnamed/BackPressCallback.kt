package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * The Back callback of a screen that Back must not leave (the delete-user pop-up while the user is
 * deleted): while enabled, Back is held. [action] tells its screens apart.
 */
class BackPressCallback(enabled: Boolean, val action: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = Unit
}
