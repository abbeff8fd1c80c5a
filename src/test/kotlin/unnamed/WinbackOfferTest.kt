/*
 * Tests of the win-back offer, all driven through startWithWinbackLink. That helper opens
 * MainActivity as a returning user with a deep link to the win-back page and a winback_config
 * remote config, and can mark the user's premium as lapsed on the Backend from inside the start
 * callback. It then advances the main looper past the offer's delay. Each test then finds
 * WinbackFragment in R.id.host and its current child page in R.id.frameContainer, drives that
 * page's buttons, and checks the result both in the app's graph and in the Backend's records for
 * the user.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/**
 * The win-back offer: a win-back link makes the app load the user's premium status again, and a
 * user whose paid premium lapsed gets the win-back page over the tabs (its picture paywall, whose
 * product the Play Store stand-in does not sell for money).
 */
@RunWith(RobolectricTestRunner::class)
class WinbackOfferTest {

    /**
     * A new Backend for each test instance, since JUnit makes one instance per test; tearDown
     * closes it so no server or state outlives the test.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * The top-level option selects an entry of configs; the button title "Come back" is what the
     * tests wait for as proof that the page read this config.
     */
    private val winbackConfig = """{"option":"default","configs":[{"option":"default",
        "details":{"enable_question_screen":false},
        "config":{"product_id":"3m_geo_0t_subscription","button_title":"Come back","picture_name":"winback"}}]}"""

    private fun startWithWinbackLink(lapsed: Boolean, winbackConfig: String = this.winbackConfig): Pair<MainActivity, String> {
        var userId = ""
        // The web link is URI-encoded into the data parameter so that its own query, page=winback,
        // stays inside that one value.
        val link = "nebulaapp://main?data=" + Uri.encode("https://app.example/open?page=winback")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = startAsReturningUser(backend, config = mapOf("winback_config" to winbackConfig), intent = intent) { graph ->
            userId = graph.userInteractorProvider.get().getUserId()!!
            // The lapse is applied to the id read from the app's own graph in the callback, so it
            // lands on the account this app signs in with.
            if (lapsed) backend.api.premiumLapses(userId)
        }
        // The offer is queued over the tabs with a 2 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity to userId
    }

    @Test
    fun aLapsedUsersWinbackLinkOpensTheWinbackPageWhosePurchaseEndsUnpaid() {
        val (activity, userId) = startWithWinbackLink(lapsed = true)

        val winback = activity.supportFragmentManager.findFragmentById(R.id.host) as WinbackFragment
        val page = winback.childFragmentManager.findFragmentById(R.id.frameContainer) as PicturePurchaseFragment
        // Waits for the button text from the config instead of idling once, since the page fills
        // it in only after further looper work.
        idleUntil { page.viewBinding.actionButton.text.toString() == "Come back" }
        // The server was told the page was shown, so the status loaded again no longer asks for it.
        assertTrue(backend.api.winbackShown(userId))
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        assertFalse(graph.premiumUseCaseProvider.get().repository.getPremiumStatus()!!.isNeedWinback)

        page.viewBinding.actionButton.performClick()

        // Play takes no payment: the purchase's error shows over the page, premium stays locked.
        val router = (page.presenter as PicturePremiumPresenter).router as AppNavigatorImpl
        // The error popup belongs to the presenter's router; these casts fail if the page uses
        // another presenter or router type.
        idleUntil { router.popupWindow?.isShowing == true }
        assertTrue(router.popupWindow!!.contentView.texts().contains(ScreenMessage.NetworkErrorMessage.getDescription(activity)))
        // hasData false: no premium was stored after the failed purchase.
        assertFalse(graph.premiumUseCaseProvider.get().hasData())
    }

    @Test
    fun anOptionNoListedConfigHasOpensTheFirstListedPage() {
        // replaceFirst hits the first "default", which is the top-level option, giving
        // {"option":"b","configs":[{"option":"default",...}]}. The option now names no listed
        // entry, and the first entry must still be shown.
        val (activity, _) = startWithWinbackLink(lapsed = true, winbackConfig = winbackConfig.replaceFirst("\"default\"", "\"b\""))

        val winback = activity.supportFragmentManager.findFragmentById(R.id.host) as WinbackFragment
        val page = winback.childFragmentManager.findFragmentById(R.id.frameContainer) as PicturePurchaseFragment
        idleUntil { page.viewBinding.actionButton.text.toString() == "Come back" }
    }

    /**
     * The same config with the questions page turned on, so the win-back page opens the questions
     * first.
     */
    private val questionsConfig = winbackConfig.replace("\"enable_question_screen\":false", "\"enable_question_screen\":true")

    /** The questions page that the win-back page opens first where the config says so. */
    private fun questionsPage(activity: MainActivity): Pair<WinbackFragment, WinbackQuestionsFragment> {
        val winback = activity.supportFragmentManager.findFragmentById(R.id.host) as WinbackFragment
        val questions = winback.childFragmentManager.findFragmentById(R.id.frameContainer) as WinbackQuestionsFragment
        // Every questions test starts from this rule: the back button stays disabled until an
        // answer is chosen.
        assertFalse(questions.binding!!.backButton.isEnabled)
        return winback to questions
    }

    @Test
    fun theQuestionsPageSendsTheAnswerChosenAndOpensTheWinbackPage() {
        val (activity, userId) = startWithWinbackLink(lapsed = true, winbackConfig = questionsConfig)
        val (winback, questions) = questionsPage(activity)

        questions.binding!!.optionsList.getChildAt(0).performClick()
        assertTrue(questions.binding!!.backButton.isEnabled)
        // Here the back button sends the chosen answer; the next step polls because the post
        // reaches the Backend only after more looper and network work.
        questions.binding!!.backButton.performClick()

        idleUntil { backend.api.winbackFeedback(userId).isNotEmpty() }
        // single() also checks that exactly one answer was sent; the first row's answer is the
        // text of R.string.previousButton1.
        val answer = backend.api.winbackFeedback(userId).single()
        assertEquals(activity.getString(R.string.previousButton1), answer.get("answer").asString)
        // Drains the transaction that swaps the questions page for the purchase page in the same
        // container.
        shadowOf(Looper.getMainLooper()).idle()
        val page = winback.childFragmentManager.findFragmentById(R.id.frameContainer) as PicturePurchaseFragment
        idleUntil { page.viewBinding.actionButton.text.toString() == "Come back" }
    }

    @Test
    fun anAnswerThatTakesACommentSendsItWithTheCommentWritten() {
        val (activity, userId) = startWithWinbackLink(lapsed = true, winbackConfig = questionsConfig)
        val (winback, questions) = questionsPage(activity)

        // The third of the page's own answers takes a comment: its page opens over the questions.
        questions.binding!!.optionsList.getChildAt(2).performClick()
        // Lets the comment page's transaction run, so that it becomes the container's fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val comment = winback.childFragmentManager.findFragmentById(R.id.frameContainer) as CreatePostFragment
        comment.binding.bodyEditView.setText("Too expensive")
        comment.binding.saveButton.performClick()

        idleUntil { backend.api.winbackFeedback(userId).isNotEmpty() }
        val answer = backend.api.winbackFeedback(userId).single()
        // The third row's answer reads R.string.previousButton2 and carries the typed comment
        // under the "comment" key.
        assertEquals(activity.getString(R.string.previousButton2), answer.get("answer").asString)
        assertEquals("Too expensive", answer.get("comment").asString)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(winback.childFragmentManager.findFragmentById(R.id.frameContainer) is PicturePurchaseFragment)
    }

    @Test
    fun backSkipsTheQuestionsWithoutAnAnswer() {
        val (activity, userId) = startWithWinbackLink(lapsed = true, winbackConfig = questionsConfig)
        val (winback, questions) = questionsPage(activity)
        questions.binding!!.optionsList.getChildAt(0).performClick()

        // This is system back, not the page's button: the questions page must give way to the
        // purchase page without the chosen answer ever being sent.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(winback.childFragmentManager.findFragmentById(R.id.frameContainer) is PicturePurchaseFragment)
        assertTrue(backend.api.winbackFeedback(userId).isEmpty())
    }

    @Test
    fun leavingAWrittenCommentAsksFirstAndDiscardingItDropsTheAnswer() {
        val (activity, userId) = startWithWinbackLink(lapsed = true, winbackConfig = questionsConfig)
        val (winback, questions) = questionsPage(activity)
        questions.binding!!.optionsList.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val comment = winback.childFragmentManager.findFragmentById(R.id.frameContainer) as CreatePostFragment
        comment.binding.bodyEditView.setText("Too")

        comment.binding.toolbarBinding.closeButton.performClick()
        val router = (comment.presenter as DiscardPresenter).router as CreatePostRouter
        // Advances one second so the discard popup, which shows after a delay, is visible before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(router.popupWindow!!.isShowing)
        // A click on the popup's content view discards the comment. The questions page then
        // returns as the same instance, with its choice cleared (back button disabled again), and
        // nothing is sent.
        router.popupWindow!!.contentView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(winback.childFragmentManager.findFragmentById(R.id.frameContainer) === questions)
        assertFalse(questions.binding!!.backButton.isEnabled)
        assertTrue(backend.api.winbackFeedback(userId).isEmpty())
    }

    @Test
    fun aUserWhosePremiumNeverLapsedGetsNoWinbackPage() {
        val (activity, userId) = startWithWinbackLink(lapsed = false)

        assertNull(activity.supportFragmentManager.findFragmentById(R.id.host))
        assertFalse(backend.api.winbackShown(userId))
        assertTrue(activity.tabs.isResumed)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        // assertEquals against false, rather than assertFalse on a nullable value, also fails if
        // no premium status was stored at all.
        assertEquals(false, graph.premiumUseCaseProvider.get().repository.getPremiumStatus()?.isNeedWinback)
    }
}
