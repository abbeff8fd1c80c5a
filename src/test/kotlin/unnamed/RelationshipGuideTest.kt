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
 * The relationship guide's screens, which nothing built opens, shown in the main activity directly
 * and injected by the program's graph: the chooser's flows open their intro; the intro's back
 * closes it.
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
    fun theChoosersFlowOpensItsIntro() {
        val activity = startAsReturningUser(backend)
        val chooser = RelationshipChooserFragment()
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, chooser, R.id.mainContainer, true)
        idleUntil { chooser.isResumed }
        val flows = chooser.binding.list
        // Each flow's card shows its guide's title first.
        val titles = (0 until flows.childCount).map { ((flows.getChildAt(it) as ChooserCardView).binding.contentLayout.getChildAt(0) as android.widget.TextView).text.toString() }
        assertEquals(listOf("Create", "Rekindle"), titles)

        flows.getChildAt(1).performClick()
        val intro = await { intro(activity) }
        assertEquals("Rekindle", intro.binding.titleText.text.toString())
    }

    @Test
    fun theIntrosBackClosesIt() {
        val activity = startAsReturningUser(backend)
        val intro = RelationshipIntroFragment().apply { arguments = androidx.core.os.bundleOf("intro_type_key" to OnboardingFlow.CreateNew) }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, intro, R.id.mainContainer, true)
        idleUntil { intro.isResumed }
        assertEquals("Create new", intro.binding.titleText.text.toString())

        intro.binding.toolbar.backButton.performClick()
        idleUntil { intro(activity) == null }
    }

    @Test
    fun aCouplesTimeTogetherGoesOnToTheOnboarding() {
        val activity = startAsReturningUser(backend)
        val answers = mutableListOf<OnboardingField>()
        val heard = StickyEventBus.bus.ofType(ValueHolder6::class.java).subscribe { answers += it.wrapper }
        val page = SelectButtonsFragment2.newInstance(SetupPrompt.TypedPrompt(ReconnectionMode.Rekindle))
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, page, R.id.mainContainer, true)
        idleUntil { page.isResumed }
        val options = page.binding.buttonsContainer
        assertEquals(TimeTogetherOption.values().size, options.childCount)
        assertFalse(page.binding.actionButton.isEnabled)

        options.getChildAt(1).performClick()
        page.binding.actionButton.performClick()
        heard.dispose()
        assertEquals(TimeTogetherOption.Month_1_3, (answers.single() as SetupPrompt.TypedPrompt).state)
    }

    @Test
    fun aSinglesTimeSinceTheLastRelationshipIsKeptForTheCreateNewPages() {
        val activity = startAsReturningUser(backend)
        val finished = mutableListOf<OnboardingField>()
        val heard = StickyEventBus.bus.ofType(ValueHolder6::class.java).subscribe { finished += it.wrapper }
        // A single who had a relationship is asked since when, then the moods.
        SetupPrompt.SetupPromptCatalog.enabled = true
        val pages = CreateRelationshipFragment().apply { arguments = androidx.core.os.bundleOf("createNewRelationshipArg" to SetupPrompt.SetupPromptCatalog) }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, pages, R.id.mainContainer, true)
        val since = await { pages.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(R.id.createRelationshipContainer) as? SelectButtonsFragment2 }
        idleUntil { since.isResumed }
        assertEquals(activity.getString(R.string.reconnect_create_new), since.binding.titleView.text.toString())

        since.binding.buttonsContainer.getChildAt(2).performClick()
        since.binding.actionButton.performClick()
        heard.dispose()
        assertEquals(TimeTogetherOption.Month_3_12, SetupPrompt.SetupPromptCatalog.pendingState)
        // The moods are still to come: nothing is handed to the onboarding yet.
        assertEquals(emptyList<OnboardingField>(), finished)
    }

    @Test
    fun theIntrosContinueWalksASinglesPagesToTheEnd() {
        val (activity, onboarding) = continueFromTheIntro(OnboardingFlow.CreateNew)

        // Was there a relationship before: yes.
        val before = await { page<SelectButtonsFragment>(onboarding.childFragmentManager, R.id.onboardingContent) }
        before.binding.buttonsContainer.getChildAt(0).performClick()
        before.binding.actionButton.performClick()
        // So the create-new pages ask since when, then the moods.
        val pages = await { page<CreateRelationshipFragment>(onboarding.childFragmentManager, R.id.onboardingContent) }
        val since = await { page<SelectButtonsFragment2>(pages.childFragmentManager, R.id.createRelationshipContainer) }
        since.binding.buttonsContainer.getChildAt(3).performClick()
        since.binding.actionButton.performClick()
        val saved = pickTwoMoods(activity, pages.childFragmentManager, R.id.createRelationshipContainer)
        assertTrue(saved, saved.contains("\"end\":\"MoreYear\"") && saved.contains("\"items\":[\"Loving\",\"Intimate\"]"))
    }

    @Test
    fun theIntrosContinueWalksACouplesPagesToTheEnd() {
        val (activity, onboarding) = continueFromTheIntro(OnboardingFlow.Rekindle)

        // The partner's birth pages (gender, date, time, place) are skipped; then how long together.
        idleUntil { onboarding.isResumed }
        repeat(4) { onboarding.binding.onboardingToolbar.skipButton.performClick() }
        val together = await { page<SelectButtonsFragment2>(onboarding.childFragmentManager, R.id.onboardingContent) }
        together.binding.buttonsContainer.getChildAt(1).performClick()
        together.binding.actionButton.performClick()

        // A couple's time together is kept as its start, beside the moods.
        val saved = pickTwoMoods(activity, onboarding.childFragmentManager, R.id.onboardingContent)
        assertTrue(saved, saved.contains("\"start\":\"Month_1_3\"") && saved.contains("\"items\":[\"Loving\",\"Intimate\"]"))
    }

    /** The flow's intro, shown directly, and the onboarding its Continue opens. */
    private fun continueFromTheIntro(flow: OnboardingFlow): Pair<MainActivity, OnboardingFragment2> {
        val activity = startAsReturningUser(backend)
        val intro = RelationshipIntroFragment().apply { arguments = androidx.core.os.bundleOf("intro_type_key" to flow) }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, intro, R.id.mainContainer, true)
        idleUntil { intro.isResumed }
        intro.binding.continueButton.performClick()
        return activity to await { activity.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment2>().singleOrNull() }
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
        idleUntil { completed.isNotEmpty() && activity.supportFragmentManager.fragments.none { it is OnboardingFragment2 || it is RelationshipIntroFragment } }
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
