package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The relationship guide from the program's start: the Guides tab's Relationships page lists the
 * flows, whose cards open their intro; the intro's back closes it, its Continue walks the flow's pages.
 */
@RunWith(RobolectricTestRunner::class)
class RelationshipGuideTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        // The create-new catalog is one shared object: put it back as it starts.
        SetupPrompt.SetupPromptCatalog.enabled = false
        SetupPrompt.SetupPromptCatalog.pendingState = null
        SetupPrompt.PendingPrompt.pendingState = null
        // The pages' presenters listen on the app's bus until their screens stop: no test's may hear the next's.
        StickyEventBus.subscriptions.keys.toList().forEach(StickyEventBus::removeSticky)
        backend.close()
    }

    @Test
    fun theIntrosBackClosesIt() {
        val (activity, intro) = introFromTheGuidesTab("Create")
        assertEquals("Start a new relationship", intro.binding.titleText.text.toString())

        intro.binding.toolbar.backButton.performClick()
        idleUntil { intro(activity) == null }
    }

    @Test
    fun theIntrosContinueWalksASinglesPagesToTheEnd() {
        val (activity, onboarding) = continueFromTheIntro("Create")

        // Was there a relationship before: yes.
        val before = await { page<SelectButtonsFragment>(onboarding.childFragmentManager, R.id.onboardingContent) }
        assertEquals("Have you been in a relationship before?", before.binding.titleView.text.toString())
        before.binding.buttonsContainer.getChildAt(0).performClick()
        before.binding.actionButton.performClick()
        // So the create-new pages ask since when, then the moods.
        val pages = await { page<CreateRelationshipFragment>(onboarding.childFragmentManager, R.id.onboardingContent) }
        val since = await { page<RelationshipTimeSinceFragment>(pages.childFragmentManager, R.id.createRelationshipContainer) }
        since.binding.buttonsContainer.getChildAt(3).performClick()
        since.binding.actionButton.performClick()
        val saved = pickTwoMoods(activity, pages.childFragmentManager, R.id.createRelationshipContainer)
        assertTrue(saved, saved.contains("\"end\":\"MoreYear\"") && saved.contains("\"items\":[\"Loving\",\"Intimate\"]"))
    }

    @Test
    fun theIntrosContinueWalksACouplesPagesToTheEnd() {
        val (activity, onboarding) = continueFromTheIntro("Rekindle")

        // The partner's birth pages (gender, date, time, place) are skipped; then how long together.
        idleUntil { onboarding.isResumed }
        repeat(4) { onboarding.binding.onboardingToolbar.skipButton.performClick() }
        val together = await { page<RelationshipTimeSinceFragment>(onboarding.childFragmentManager, R.id.onboardingContent) }
        together.binding.buttonsContainer.getChildAt(1).performClick()
        together.binding.actionButton.performClick()

        // A couple's time together is kept as its start, beside the moods.
        val saved = pickTwoMoods(activity, onboarding.childFragmentManager, R.id.onboardingContent)
        assertTrue(saved, saved.contains("\"start\":\"Month_1_3\"") && saved.contains("\"items\":[\"Loving\",\"Intimate\"]"))
    }

    /**
     * The intro of the flow whose card shows title, opened as a returning user does: the Guides tab's
     * Relationships page (its guide kind listed in remote config) and the flow's card there.
     */
    private fun introFromTheGuidesTab(title: String): Pair<MainActivity, RelationshipIntroFragment> {
        val activity = startAsReturningUser(backend, config = mapOf("guides" to """{"types":["articles","relationships"]}"""))
        val guides = activity.selectTab(MainTab.GUIDES) as GuideFragment
        guides.binding.guideTl.getTabAt(1)!!.select()
        val flows = await { guides.childFragmentManager.fragments.filterIsInstance<RelationshipChooserFragment>().singleOrNull()?.takeIf { it.isResumed } }.binding.list
        // Each flow's card shows its guide's title first.
        (0 until flows.childCount).map { flows.getChildAt(it) as ChooserCardView }
            .single { (it.binding.contentLayout.getChildAt(0) as android.widget.TextView).text.toString() == title }.performClick()
        return activity to await { intro(activity) }
    }

    /** The flow's intro, opened from the Guides tab, and the onboarding its Continue opens. */
    private fun continueFromTheIntro(title: String): Pair<MainActivity, RelationshipOnboardingFragment> {
        val (activity, intro) = introFromTheGuidesTab(title)
        intro.binding.continueButton.performClick()
        return activity to await { activity.supportFragmentManager.fragments.filterIsInstance<RelationshipOnboardingFragment>().singleOrNull() }
    }

    /** The moods page's first two moods, the last answer: it saves the onboarding and closes it with the intro; gives what was saved. */
    private fun pickTwoMoods(activity: MainActivity, manager: androidx.fragment.app.FragmentManager, container: Int): String {
        val completed = mutableListOf<OnboardingCompleted>()
        val heard = StickyEventBus.bus.ofType(OnboardingCompleted::class.java).subscribe { completed += it }
        val moods = await { page<PromptItemFragment>(manager, container) }
        assertFalse(moods.binding.actionButton.isEnabled)
        idleUntil { moods.binding.adjectivesList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.childCount > 1 }
        moods.binding.adjectivesList.getChildAt(0).performClick()
        moods.binding.adjectivesList.getChildAt(1).performClick()
        moods.binding.actionButton.performClick()
        idleUntil { completed.isNotEmpty() && activity.supportFragmentManager.fragments.none { it is RelationshipOnboardingFragment || it is RelationshipIntroFragment } }
        heard.dispose()
        val saved = activity.getSharedPreferences("genesis.nebula.preferences", 0)
        assertTrue(saved.getBoolean("relationship_onboarding_complete", false))
        return saved.getString("relationship_onboarding_data", null)!!
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> page(manager: androidx.fragment.app.FragmentManager, container: Int) =
        (manager.findFragmentById(container) as? T)?.takeIf { it.isResumed }

    private fun intro(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RelationshipIntroFragment>().lastOrNull()?.takeIf { it.isResumed }

    private fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        idleUntil { value()?.also { found = it } != null }
        return found!!
    }
}
