package unnamed

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The screens that the app's screen queue puts over the tabs (ScreenNavigator), shown in the main
 * activity as its showInMainActivity does, injected by the program's graph.
 */
@RunWith(RobolectricTestRunner::class)
class PriorityScreensTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(activity: MainActivity, fragment: Fragment): Fragment {
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
    }

    @Test
    fun chatSalesShowsItsBannersOpensItsLinksAndClosesOnBack() {
        val activity = startProgram()
        val screen = show(activity, ChatSalesFragment()) as ChatSalesFragment
        val binding = screen.binding
        assertEquals(3, binding.pager.adapter!!.itemCount)
        assertEquals(3, binding.indicator.count)

        // The footer's privacy link opens its web page over the screen.
        val terms = binding.terms.text as Spanned
        val privacy = terms.toString().indexOf(screen.getString(R.string.policy_pp))
        terms.getSpans(privacy, privacy + 1, ClickableSpan::class.java).single().onClick(binding.terms)
        idle()
        val page = screen.childFragmentManager.findFragmentById(R.id.pseudoContainer) as WebPageFragment
        assertEquals(genesis.nebula.module.common.model.WebPage.PrivacyPolicy, @Suppress("DEPRECATION") page.requireArguments().get("webKey"))

        // No product is checked, so the action button buys nothing and the screen stays.
        binding.actionButton.performClick()
        idle()
        assertSame(screen, activity.supportFragmentManager.findFragmentById(R.id.mainContainer))

        // Back closes the web page first, then leaves the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(screen.childFragmentManager.findFragmentById(R.id.pseudoContainer))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) !is ChatSalesFragment)
    }

    @Test
    fun theAgeGateHidesItsLoaderAndKeepsTheUserOnBack() {
        val activity = startProgram()
        val gate = show(activity, AgeRestrictionFragment()) as AgeRestrictionFragment
        assertEquals(View.GONE, gate.viewBinding.ageRestrictionLoader.root.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertSame(gate, activity.supportFragmentManager.findFragmentById(R.id.mainContainer))
    }
}
