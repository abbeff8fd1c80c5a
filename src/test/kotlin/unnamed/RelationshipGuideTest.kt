package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun tearDown() = backend.close()

    @Test
    fun theChoosersFlowOpensItsIntro() {
        val activity = startAsReturningUser(backend)
        val chooser = RelationshipChooserFragment()
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, chooser, R.id.mainContainer, true)
        idleUntil { chooser.isResumed }
        val flows = chooser.binding.list
        assertEquals(listOf("Create new", "Rekindle"), (0 until flows.childCount).map { (flows.getChildAt(it) as android.widget.TextView).text.toString() })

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

    private fun intro(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RelationshipIntroFragment>().lastOrNull()?.takeIf { it.isResumed }

    private fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        idleUntil { value()?.also { found = it } != null }
        return found!!
    }
}
