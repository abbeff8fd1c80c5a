package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment

/**
 * The splash screen's presenter (see SplashFragment's calls): shows the splash, then opens the
 * tabs for a user the app has stored.
 */
class SplashPresenter(
    private val router: MainScreenNavigator,
    private val preferences: SharedPreferences,
) : SplashPresenterContract<SplashView> {

    private var view: SplashView? = null

    private var startScreenShown = false

    override fun bindView(view: SplashView, savedInstanceState: Bundle?) {
        this.view = view
        view.showProgress()
    }

    override fun unbindView() {
        view = null
    }

    /**
     * The user the app keeps under "userKey" (UserPreferences) is a returning one; a new user gets
     * the first-run start screen (CompatibilityStartFragment) over the splash.
     */
    override fun onStart() {
        val view = view ?: return
        view.hideProgress()
        if (preferences.getString("userKey", null) != null) {
            router.openModelFragment(BottomNavigationFragment.Model(false, null))
        } else if (!startScreenShown) {
            // The start screen is added over the splash, which starts again when the app comes
            // back to the front: it is opened once.
            startScreenShown = true
            val activity = (view as Fragment).requireActivity() as MainActivity
            router.showFragment(activity, CompatibilityStartFragment(), false)
        }
    }

    override fun onStop() = Unit
}
