package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The Guides tab from the program's start: its pages are the guide kinds that remote config lists,
 * and its toolbar shows the title that the page shown posts.
 */
@RunWith(RobolectricTestRunner::class)
class GuidesTabTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        StickyEventBus.subscriptions.keys.toList().forEach(StickyEventBus::removeSticky)
        backend.close()
    }

    @Test
    fun theConfigsGuideKindsAreTheTabsPages() {
        val activity = startAsReturningUser(backend, config = mapOf("guides" to """{"types":["articles","unknown","relationships"]}"""))
        val guides = activity.selectTab(MainTab.GUIDES) as GuideFragment
        val strip = guides.binding.guideTl
        // A key that names no guide kind is skipped.
        assertEquals(listOf("Articles", "Relationships"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        // The articles page shows first and posts the tab's title.
        val title = guides.binding.guideToolbar.binding.toolbarTitle
        idleUntil { guides.childFragmentManager.fragments.any { it is ArticlesFragment && it.isResumed } && title.text.toString() == "Guides" }

        strip.getTabAt(1)!!.select()
        idleUntil { guides.childFragmentManager.fragments.any { it is RelationshipChooserFragment && it.isResumed } }
        val chooser = guides.childFragmentManager.fragments.filterIsInstance<RelationshipChooserFragment>().single()
        assertEquals(2, chooser.binding.list.childCount)
    }
}
