package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A screen's Back while the screen holds it (added with the screen as the lifecycle owner): Back
 * runs [onBack] instead of popping the screen.
 */
class BackPressedHandler(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    /** The form the generated screens use (their case number of the switch): Back pops [screen] off its activity. */
    constructor(screen: androidx.fragment.app.Fragment, @Suppress("UNUSED_PARAMETER") case: Int) :
        this({ FragmentHelperContract.FragmentUtils.popActivityFragment(screen.activity) })

    override fun handleOnBackPressed() = onBack()
}
