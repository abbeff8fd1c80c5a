package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import stubs.backend.Backend

/** The page links (NebulatalkDeepLinkHandler): a link's page opens its tab in the running program. */
@RunWith(RobolectricTestRunner::class)
class PageLinkTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    /**
     * The https URL with its page parameter is encoded into the data query parameter of the app's
     * own scheme.
     */
    private fun link(page: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("nebulaapp://main?data=" + Uri.encode("https://app.example/open?page=$page")))

    /** A link reaching the running program, as a device hands it to the open activity. */
    private fun MainActivity.open(page: String) {
        // Delivers the intent as onNewIntent to the running activity, and idling then runs the tab
        // switch it queues.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(this, link(page))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPageLinkOpensItsTabWithItsScreen() {
        val activity = startAsReturningUser(backend)

        activity.open("compatibility")

        assertEquals(MainTab.COMPATIBILITY.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer) is CompatibilityTabFragment)
    }

    @Test
    fun aPageThatNoTabHasLeavesTheTabAsItWas() {
        val activity = startAsReturningUser(backend)
        // Records the selection before the link, so the test can check that an unknown page does
        // not change it.
        val before = activity.tabs.navigationView.selectedItemId

        activity.open("nowhere")

        assertEquals(before, activity.tabs.navigationView.selectedItemId)
    }

    @Test
    fun aPageLinkThatStartsTheProgramOpensItsTabOnceTheTabsStand() {
        // Here the link is the intent the activity starts with, so it can act only after the tabs
        // have been built.
        val activity = startAsReturningUser(backend, intent = link("compatibility"))
        // Idles once more so that a switch waiting for the tabs has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainTab.COMPATIBILITY.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer) is CompatibilityTabFragment)
    }

    @Test
    fun aPageLinkThatStartsTheProgramForATabTheBarLacksLeavesTheStartOnTheFirstTab() {
        // This configured bar has no compatibility tab, so the link's page cannot be selected.
        val tabs = """[{"type":"nebulatalk"},{"type":"astrologers"},{"type":"horoscope"},{"type":"guides"}]"""
        val activity = startAsReturningUser(
            backend,
            config = mapOf("tab_bar_config" to """{"option":"default","options":[{"option_name":"default","items":$tabs}]}"""),
            intent = link("compatibility"),
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The start stays on the bar's first configured item, nebulatalk, with its screen in the
        // tab container.
        assertEquals(MainTab.NEBULATALK.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer) is NebulatalkFragment)
    }
}
