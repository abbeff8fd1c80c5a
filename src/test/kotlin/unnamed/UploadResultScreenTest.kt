package unnamed

import genesis.nebula.R
import genesis.nebula.module.onboarding.common.uploadresult.UploadResultScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The sign-up's upload result (nothing in the tree opens it, so it is shown in the main activity):
 * the upload's texts, then the stored user's data, whose Next opens the first launch's paywall
 * when the config turns the side paywall on and it was not shown yet, and marks it shown.
 */
@RunWith(RobolectricTestRunner::class)
class UploadResultScreenTest {

    @Test
    fun theUploadResultShowsTheUserThenOpensTheFirstLaunchPaywallOnce() {
        Backend().start().use { backend ->
            lateinit var premium: DataRepository
            val activity = startAsReturningUser(backend, config = mapOf("premium_config" to """{"is_side_paywall_appearance_enable":true}""")) {
                premium = it.premiumUseCaseProvider.get().repository
            }
            // A user whose first launch's paywall was not shown yet.
            activity.getSharedPreferences("genesis.nebula.preferences", 0).edit().remove("firstLaunchShown").commit()
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.mainContainer, UploadResultScreenFragment()).addToBackStack(null).commit()
            framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.upload_result_first) } }
            activity.tap("Next")
            framesUntil { activity.composeNodes().any { it.shownText() == "Ann" } }
            activity.tap("Next")
            idleUntil { activity.supportFragmentManager.fragments.any { it is PresenterFragment } }
            assertTrue(premium.isFirstLaunchShown())
        }
    }
}
