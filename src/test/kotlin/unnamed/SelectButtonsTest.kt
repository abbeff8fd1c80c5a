package unnamed

import android.widget.TextView
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.guide.relationship.onboarding.view.SelectGradientButtonsContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The relationship guide's been-in-a-relationship-before page (SetupPrompt.PendingPrompt). Its
 * only opener, RelationshipOnboardingNavigator, is left out, so the test shows it in the main
 * activity directly; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class SelectButtonsTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        // The pending prompt is one shared object: put it back as it starts.
        SetupPrompt.PendingPrompt.pendingState = null
        backend.close()
    }

    @Test
    fun nextSendsTheChosenAnswerToTheOnboarding() {
        val activity = startAsReturningUser(backend)
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        val page = SelectButtonsFragment().apply { arguments = bundleOf("onboarding_page" to SetupPrompt.PendingPrompt) }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, page, R.id.mainContainer, true)
        idleUntil { page.isResumed }
        val view = page.requireView()
        assertEquals(activity.getString(R.string.select_buttons_empty), view.findViewById<TextView>(R.id.titleView).text.toString())
        val answers = view.findViewById<SelectGradientButtonsContainer>(R.id.buttonsContainer)
        val next = view.findViewById<TextView>(R.id.actionButton)
        assertFalse(next.isEnabled)

        (answers.getChildAt(1) as SelectGradientButtonsContainer.SelectButton).performClick()
        next.performClick()
        subscription.dispose()
        assertEquals(YesNo.No, SetupPrompt.PendingPrompt.pendingState)
        assertEquals(listOf(SetupPrompt.PendingPrompt), posted.filterIsInstance<ValueHolder6>().map { it.wrapper })
    }
}
