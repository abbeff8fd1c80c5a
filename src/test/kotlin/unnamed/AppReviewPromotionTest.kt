/*
 * Robolectric tests of two app-review promotion screens, each added directly over the main
 * activity of a returning user. The screens' texts come from the remote config map passed at
 * start. pressOn waits for a configured text, taps the action and then reads which review screen
 * the activity's order screen manager holds, current or queued, before the promotion closes. Each
 * test checks that the queued review type matches the promotion that was pressed.
 */
package unnamed

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.appreviewpromotion.chat.ChatPromotionFragment
import genesis.nebula.module.appreviewpromotion.finetune.AppReviewPromotionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The app-review promotion screens. Nothing in the tree opens them, so the tests show them in the
 * main activity directly; their texts come from remote config's app_review_promotion.
 */
@RunWith(RobolectricTestRunner::class)
class AppReviewPromotionTest {

    /**
     * A new Backend per test instance, closed in tearDown.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * One remote config key whose value is a JSON string. The tests wait on feedback_label for the
     * fine-tune screen and on reward_label_promotion for the chat screen, and tap action_button
     * there.
     */
    private val config = mapOf(
        "app_review_promotion" to """{"app_review_fine_tune":{"is_enabled":true,"feedback_label":"Enjoying the app?"},
            "app_review_chat_promotion":{"is_enabled":true,"title_label":"Rate us, get credits","description_label":"A review earns a bonus",
            "action_button":"Rate now","cancel_button":"Later","reward_label_promotion":"+5 credits","success_alert_title":"Thanks",
            "success_alert_subtitle":"Bonus added","payments_count_to_show_after_review":1,"bonus_id":"b1","bonus_value":5}}""",
    )

    /** Shows the screen with its input, presses [action] and returns the review type the activity's screen queue holds then. */
    private fun MainActivity.pressOn(screen: Fragment, input: Parcelable, shown: String, action: String): String? {
        // The argument key input is what both promotion fragments are given their Input under.
        screen.arguments = bundleOf("input" to input)
        FragmentHelperContract.FragmentUtils.addFragment(supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        framesUntil { composeNodes().any { it.shownText() == shown } }
        tap(action)
        // The order screen manager comes from the activity's component. It is read right after the
        // tap, before the screen closes.
        val queue = (generatedComponent() as ActivityComponentImpl).orderScreenManagerProvider.get()
        // Looks at the current screen and the queue together and keeps only TypeScreen entries.
        // singleOrNull gives null if there are none or more than one, so the assertion also fails
        // then.
        val review = (listOfNotNull(queue.current) + queue.queue).filterIsInstance<FragmentTransition.TypeScreen>().singleOrNull()?.type
        // Waits for the promotion to remove itself, so each test also checks that the screen
        // closes.
        framesUntil { !screen.isAdded }
        return review
    }

    @Test
    fun theChatPromotionsActionAsksForTheStoresReviewAndCloses() {
        val activity = startAsReturningUser(backend, config = config)
        // The chat promotion's Rate now queues the ChatPromotion review type.
        val review = activity.pressOn(ChatPromotionFragment(), ChatPromotionFragment.Input(PromotionType.ChatPromotion), "+5 credits", "Rate now")
        assertEquals("ChatPromotion", review)
    }

    @Test
    fun theFineTunePromotionShowsItsFeedbackLabelAndRateUsAsksForTheReview() {
        val activity = startAsReturningUser(backend, config = config)
        // The fine-tune screen's rate-us string queues the FineTune review type.
        val review = activity.pressOn(AppReviewPromotionFragment(), AppReviewPromotionFragment.Input(PromotionType.FineTune),
            "Enjoying the app?", activity.getString(R.string.hr_rateUs))
        assertEquals("FineTune", review)
    }
}
