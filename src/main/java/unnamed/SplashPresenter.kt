package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment

/**
 * The splash screen's presenter (not in the tree; written from SplashFragment's calls): shows the
 * splash, then opens the tabs for a user the app has stored.
 */
class SplashPresenter(
    private val router: MainScreenNavigator,
    private val preferences: SharedPreferences,
) : LifecycleView5<ProgressView5> {

    private var view: ProgressView5? = null

    override fun bindView(view: ProgressView5, savedInstanceState: Bundle?) {
        this.view = view
        view.showProgress()
    }

    override fun unbindView() {
        view = null
    }

    /**
     * The user the app keeps under "userKey" (UserPreferences) is a returning one. A new user's
     * first-run start screen (CompatibilityStartFragment) is not in the build yet: the splash stays.
     */
    override fun onStart() {
        val view = view ?: return
        if (preferences.getString("userKey", null) != null) {
            view.hideProgress()
            router.openModelFragment(BottomNavigationFragment.Model(false, null))
        }
    }

    override fun onStop() = Unit
}
