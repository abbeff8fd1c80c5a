package unnamed

import androidx.core.os.bundleOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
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
 * queue (no store here, so it ends at once), or sending the feedback form, earns the chat
 * promotion's bonus, which reaches the balance.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewForBonusTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /** Starts a returning user with the chat promotion's bonus in remote config and shows the screen for [input]. */
    private fun show(input: ReviewForBonusFragment.Input): Pair<MainActivity, ReviewForBonusFragment> {
        val promotion = """{"app_review_fine_tune":{"is_enabled":false,"feedback_label":""},"app_review_chat_promotion":{"is_enabled":true,
            "title_label":"","description_label":"","action_button":"","cancel_button":"","reward_label_promotion":"","success_alert_title":"",
            "success_alert_subtitle":"","payments_count_to_show_after_review":0,"bonus_id":"sample-app-review-bonus","bonus_value":2}}"""
        val activity = startAsReturningUser(backend, config = mapOf("app_review_promotion" to promotion))
        val screen = ReviewForBonusFragment().apply { arguments = bundleOf("input" to input) }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        return activity to screen
    }

    @Test
    fun ratingTheAppEarnsThePromotionsBonus() {
        val (activity, screen) = show(ReviewForBonusFragment.Input(false, ReviewForBonusType.Usd))
        framesUntil { activity.composeNodes().any { it.shownText() == "Rate the app and get $2.00" } }

        activity.tap(activity.getString(R.string.hr_rateUs))
        framesUntil { activity.composeNodes().any { it.shownText() == "$2.00 added to your balance" } }
        val app = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        assertEquals(2f, app.balanceUseCaseProvider.get().currentState()!!.amount)

        activity.tap(activity.getString(R.string.btn_close))
        framesUntil { !screen.isAdded }
    }

    @Test
    fun theFeedbackFormSendsItsRatingAndTextAndEarnsTheBonus() {
        val (activity, _) = show(ReviewForBonusFragment.Input(true, ReviewForBonusType.Credits))
        framesUntil { activity.composeNodes().any { it.shownText() == "Rate the app and get 2 credits" } }

        activity.composeNodes().filter { it.shownText() == "☆" }[3].config[SemanticsActions.OnClick].action!!.invoke()
        val field = activity.composeNodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("More evening readings"))
        framesUntil { activity.composeNodes().count { it.shownText() == "★" } == 4 }
        activity.tap(activity.getString(R.string.experts_review_bonus_feedback_send))

        framesUntil { activity.composeNodes().any { it.shownText() == "2 credits added to your balance" } }
        val feedback = synchronized(backend.api) { backend.api.events.single { it.get("kind").asString == "platform-feedback" } }.getAsJsonObject("body")
        assertEquals(4, feedback.get("rating").asInt)
        assertEquals("More evening readings", feedback.get("text").asString)
    }
}
