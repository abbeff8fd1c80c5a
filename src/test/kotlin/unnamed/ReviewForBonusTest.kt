package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.bonus.review.ReviewForBonusFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The review-for-bonus screen. Nothing in the tree opens it, so the test shows it in the main
 * activity directly: rating the app runs the store's review flow through the activity's screen
 * queue (no store here, so it ends at once), and the chat promotion's bonus reaches the balance.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewForBonusTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun ratingTheAppEarnsThePromotionsBonus() {
        val promotion = """{"app_review_fine_tune":{"is_enabled":false,"feedback_label":""},"app_review_chat_promotion":{"is_enabled":true,
            "title_label":"","description_label":"","action_button":"","cancel_button":"","reward_label_promotion":"","success_alert_title":"",
            "success_alert_subtitle":"","payments_count_to_show_after_review":0,"bonus_id":"sample-app-review-bonus","bonus_value":2}}"""
        val activity = startAsReturningUser(backend, config = mapOf("app_review_promotion" to promotion))
        val screen = ReviewForBonusFragment().apply {
            arguments = bundleOf("input" to ReviewForBonusFragment.Input(false, ReviewForBonusType.Usd))
        }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        framesUntil { activity.composeNodes().any { it.shownText() == "Rate the app and get $2.00" } }

        activity.tap(activity.getString(R.string.hr_rateUs))
        framesUntil { activity.composeNodes().any { it.shownText() == "$2.00 added to your balance" } }
        val app = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        assertEquals(2f, app.balanceUseCaseProvider.get().currentState()!!.amount)

        activity.tap(activity.getString(R.string.btn_close))
        framesUntil { !screen.isAdded }
    }
}
