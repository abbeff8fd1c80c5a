package unnamed

import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.Astrologer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.Backend
import java.time.Duration

/**
 * The match quiz a returning user's first visit to the Astrologers tab offers where remote config
 * (astrologers_quiz_config) places it: its welcome, skipping it, and its Start walking the pages.
 */
@RunWith(RobolectricTestRunner::class)
class AstrologersQuizTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        // The app's buses outlive a test's activity, whose screens are never stopped: drop their
        // subscribers, so no quiz of this test answers the next test's events.
        StickyEventBus.subscriptions.keys.toList().forEach(StickyEventBus::removeSticky)
        EventBus.subscriptions.keys.toList().forEach(EventBus::unsubscribe)
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
        backend.close()
    }

    /** Opens the Astrologers tab with the quiz config [quiz] and taps its welcome's Start: the quiz's host. */
    private fun startQuiz(quiz: String): AstrologerQuizOnboardingFragment {
        val activity = startAsReturningUser(backend, config = mapOf("astrologers_quiz_config" to quiz))
        activity.selectTab(MainTab.ASTROLOGERS)
        idleUntil { activity.supportFragmentManager.fragments.any { it is QuizWelcomeFragment && it.isResumed } }
        val welcome = activity.supportFragmentManager.fragments.filterIsInstance<QuizWelcomeFragment>().single()
        welcome.binding.startButton.performClick()
        // The quiz host is looked up in the welcome's childFragmentManager, not the activity's,
        // because Start places it there.
        idleUntil { welcome.childFragmentManager.fragments.any { it is AstrologerQuizOnboardingFragment && it.isResumed } }
        val host = welcome.childFragmentManager.fragments.filterIsInstance<AstrologerQuizOnboardingFragment>().single()
        return host
    }

    @Test
    fun theTabsFirstVisitOffersTheQuizWhoseSkipClosesIt() {
        // With enable_skip true the welcome must show its skip.
        val quiz = """{"quiz_place":"before_first_category","enable_skip":true}"""
        val activity = startAsReturningUser(backend, config = mapOf("astrologers_quiz_config" to quiz))
        activity.selectTab(MainTab.ASTROLOGERS)
        idleUntil { activity.supportFragmentManager.fragments.any { it is QuizWelcomeFragment && it.isResumed } }
        val welcome = activity.supportFragmentManager.fragments.filterIsInstance<QuizWelcomeFragment>().single()
        assertEquals(View.VISIBLE, welcome.binding.skip.visibility)

        welcome.binding.skip.performClick()
        // none: the welcome must be removed from the manager, not only hidden.
        idleUntil { activity.supportFragmentManager.fragments.none { it is QuizWelcomeFragment } }
    }

    @Test
    fun theWelcomesStartWalksTheConfigsPagesEachAnswerOpeningTheNext() {
        // Three pages: a grid question, a picture and a column question, each with the percent
        // that the text progress shows while it is open.
        val quiz = """{"quiz_place":"before_first_category","progress_type":"text","pages":[
            {"type":"feeling_today","question":"How do you feel today?","list_type":"grid","percent":30,
             "answers":[{"text":"Calm","image":"calm"},{"text":"Anxious","image":"anxious"}]},
            {"type":"picture","image":"quiz_sun","percent":60},
            {"type":"speak_about","question":"What would you like to talk about?","list_type":"column","percent":90,
             "answers":[{"text":"Love"},{"text":"Career"}]}]}"""
        val host = startQuiz(quiz)
        // The quiz opens on the config's first page: its question over its answers, at its percent.
        fun page() = host.childFragmentManager.findFragmentById(R.id.contentFrame)
        // page() re-reads contentFrame at every call, so it sees whichever page the last
        // replacement put there.
        idleUntil { (page() as? QuizFragment)?.isResumed == true }
        val first = page() as QuizFragment
        assertEquals("30%", host.binding.textProgress.text.toString())
        val list = first.binding.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives a 1000 by 2000 box, so the
        // RecyclerView binds its holders for texts() and findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The question sits at position 0, so the answers start at position 1.
        assertEquals(listOf("How do you feel today?", "Calm", "Anxious"), list.texts())

        // An answer opens the next page, the picture, whose Next opens the last page.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { (page() as? QuizPictureFragment)?.isResumed == true }
        assertEquals("60%", host.binding.textProgress.text.toString())
        (page() as QuizPictureFragment).binding.buttonNext.performClick()
        // page() !== first tells the third page from the first, since both are QuizFragment.
        idleUntil { (page() as? QuizFragment)?.isResumed == true && page() !== first }
        assertEquals("90%", host.binding.textProgress.text.toString())
        val last = (page() as QuizFragment).binding.recyclerView
        last.measure(0, 0); last.layout(0, 0, 1000, 2000)
        assertEquals(listOf("What would you like to talk about?", "Love", "Career"), last.texts())
    }

    @Test
    fun withTheProgressBarAnAnswerMovesTheBarAtOnceAndTheNextPageAfterTheBarsStep() {
        // progress_type "horizontal" makes the host show the bar in place of the text; two pages,
        // a row question at 40 and a picture at 80.
        val quiz = """{"quiz_place":"before_first_category","progress_type":"horizontal","pages":[
            {"type":"advisor_type","question":"Who would you like to talk to?","list_type":"row","percent":40,
             "answers":[{"text":"Tarot reader","image":"tarot"},{"text":"Astrologer","image":"astrologer"}]},
            {"type":"picture","image":"quiz_sun","percent":80}]}"""
        val host = startQuiz(quiz)
        fun page() = host.childFragmentManager.findFragmentById(R.id.contentFrame)
        idleUntil { (page() as? QuizFragment)?.isResumed == true }
        val bar = host.binding.horizontalProgress
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)

        val first = page() as QuizFragment
        val list = first.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Position 2 is the second answer, "Astrologer", with the question at position 0.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The bar moves to the next page's percent at once; the page waits for the bar's step.
        idleUntil { bar.progress == 80 }
        // Right after the bar reaches 80 the first page is still shown: the page change is
        // delayed.
        assertTrue(page() === first)
        // Moving Robolectric's clock 500 ms ahead lets the delayed page change run; the next wait
        // then sees the picture page.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        idleUntil { (page() as? QuizPictureFragment)?.isResumed == true }
    }

    @Test
    fun theLastAnswerRunsTheLoaderWhoseButtonShowsTheMatchedAstrologers() {
        // One loader step (duration 1, progress 100, delay 0) and a single page, so its answer is
        // the last one and opens the loader.
        val quiz = """{"quiz_place":"before_first_category","progress_type":"text",
            "loader":[{"title":"Matching your answers","timing":{"duration":1,"progress":100,"delay":0}}],
            "pages":[{"type":"speak_about","question":"What would you like to talk about?","list_type":"column",
             "percent":50,"answers":[{"text":"Love"},{"text":"Career"}]}]}"""
        val host = startQuiz(quiz)
        idleUntil { (host.childFragmentManager.findFragmentById(R.id.contentFrame) as? QuizFragment)?.isResumed == true }
        val list = (host.childFragmentManager.findFragmentById(R.id.contentFrame) as QuizFragment).binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        // The last answer opens the loader, which runs the config's step while the matches load.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The loader goes into fragmentContainer, a different container from the pages'
        // contentFrame.
        idleUntil { (host.childFragmentManager.findFragmentById(R.id.fragmentContainer) as? AstrologerQuizUploadResultFragment)?.isResumed == true }
        val result = host.childFragmentManager.findFragmentById(R.id.fragmentContainer) as AstrologerQuizUploadResultFragment
        assertTrue("Matching your answers" in result.binding.uploadProgress.texts())
        val button = result.binding.goToAstrologersButton
        // The wait covers both the button and the presenter's advisors, so the click has matches
        // to show.
        idleUntil { button.visibility == View.VISIBLE && (result.presenter as MatchQuizPresenter).advisors.isNotEmpty() }

        // Its button shows the matched astrologers (the back end's, online first) in the quiz's host.
        button.performClick()
        // The matched list lands in the host's frameContainer.
        idleUntil { (host.childFragmentManager.findFragmentById(R.id.frameContainer) as? AstrologersFragment)?.isResumed == true }
        val matched = host.childFragmentManager.findFragmentById(R.id.frameContainer) as AstrologersFragment
        assertEquals("Your matched advisors", matched.requireView().findViewById<TextView>(R.id.title).text.toString())
        val astrologers = (matched.astrologersAdapter as AstrologerListAdapter).items.filterIsInstance<Astrologer>()
        assertEquals(listOf("astro-1", "astro-2", "astro-3"), astrologers.map { it.id })
    }
}
