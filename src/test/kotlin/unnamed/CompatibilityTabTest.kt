package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.adsbutton.WatchAdsButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Compatibility tab for a returning user: the start screen lists the user's reports from the
 * back-end stand-in; a locked zodiac report offers its unlock choices; a report removed from its
 * menu goes from the server and the list.
 */
@RunWith(RobolectricTestRunner::class)
class CompatibilityTabTest {

    /** What the back-end stand-in has answered, one line a request. */
    private val answered = CopyOnWriteArrayList<String>()
    private val backend = Backend(log = { answered.add(it) }).start()

    @After
    fun tearDown() = backend.close()

    /** A returning user who has a zodiac report with Leo, on the Compatibility tab. */
    private lateinit var activity: MainActivity

    private fun startOnTheTab(): CompatibilityTabFragment {
        activity = startAsReturningUser(backend)
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        graph.compatibilityRepositoryProvider.get().removeItem("leo").blockingGet()
        return activity.selectTab(MainTab.COMPATIBILITY) as CompatibilityTabFragment
    }

    private fun reports(page: CompatibilityTabFragment, count: Int): RecyclerView = await {
        page.viewBinding.reportRv.takeIf { it.adapter?.itemCount == count }?.also {
            it.measure(1080, 1920)
            it.layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun aLockedZodiacReportOffersAnAdOrTheUnlockWhileUnpaid() {
        val page = startOnTheTab()
        val list = reports(page, 1)
        assertTrue(list.isVisible())
        // The tab's badge counts the report the repository holds.
        assertEquals(1, activity.tabs.navigationView.getBadge(R.id.compatibilityMenuItemView)?.number)

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as CompatibilityPopupView
        val buttons = popup.binding.compatibilityPopupButtons
        assertEquals(2, buttons.childCount)
        assertTrue(buttons.getChildAt(0) is WatchAdsButtonView)
        assertEquals("Get premium", (buttons.getChildAt(1) as TextView).text.toString())
    }

    /** The tab as drawn: the toolbar's title, with no colour of its own, light on the dark page and apart from the page's title. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTabsTitlesAreDrawnLightAndApart() {
        val page = startOnTheTab()
        val screen = activity.drawScreen("compatibility-tab")
        val toolbarTitle = page.viewBinding.toolbar.binding.toolbarTitle
        assertEquals("Compatibility", toolbarTitle.text.toString())
        val box = Rect().also { toolbarTitle.getGlobalVisibleRect(it) }
        assertTrue((box.left until box.right).any { x -> (box.top until box.bottom).any { y -> Color.luminance(screen.getPixel(x, y)) > 0.3f } })
        assertFalse(Rect.intersects(box, Rect().also { page.viewBinding.title.getGlobalVisibleRect(it) }))
    }

    @Test
    fun aReportRemovedFromItsMenuLeavesTheServerAndTheList() {
        val page = startOnTheTab()
        val list = reports(page, 1)
        // The tab's own load of the reports is answered first, so its answer can't come after the removal.
        await { answered.firstOrNull { "friends-relation/reports/date" in it } }

        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val question = page.childFragmentManager.findFragmentById(R.id.frameContainer) as RemoveCompatibilityReportFragment
        assertEquals("Remove this zodiac report?", question.viewBinding.title.text.toString())
        // The question names the report as the list does.
        assertEquals("The report Leo will be deleted", question.viewBinding.message.text.toString())
        question.viewBinding.primaryButton.performClick()

        reports(page, 0)
        await { page.childFragmentManager.findFragmentById(R.id.frameContainer).let { if (it == null) true else null } }
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        assertEquals(0, graph.compatibilityRepositoryProvider.get().getSettings().blockingGet().size)
    }

    @Test
    fun theValueScreenOpensWithTheTabUntilItsButtonMarksItSeen() {
        activity = startAsReturningUser(backend)
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        val remote = (graph.remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + ("compatibility_flow_type" to "\"mixed_with_value_start\""))
        await { set.isComplete.takeIf { it } }

        activity.selectTab(MainTab.COMPATIBILITY)
        val values = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityValuePropsFragment
        assertEquals(2, values.pagerAdapter.getRealItemCount())
        values.viewBinding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) !is CompatibilityValuePropsFragment)

        // Seen once, it does not open again when the tab's screen comes back.
        activity.selectTab(MainTab.NEBULATALK)
        assertTrue(activity.selectTab(MainTab.COMPATIBILITY) is CompatibilityTabFragment)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) !is CompatibilityValuePropsFragment)
    }

    private fun RecyclerView.isVisible() = visibility == android.view.View.VISIBLE

    /** Lets the main looper and the IO threads run until value gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(20)
        }
    }
}
