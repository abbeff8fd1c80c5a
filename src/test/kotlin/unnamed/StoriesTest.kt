/*
 * Drives the astrologers' stories screen under Robolectric. A returning user is started against
 * the Backend, and the Astrologers tab's feed is awaited until its adapter holds a FeedItemGroup.
 * That group's astrologers become the stories' model. The stories fragment is added to the main
 * container, its second page is checked for that astrologer's name and video address, and a back
 * press must remove it. Each test instance starts its own Backend, which is closed after the test.
 */
package unnamed

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.stories.StoriesFragment
import genesis.nebula.module.common.view.LightVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** The astrologers' stories, over the Astrologers tab's astrologers from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theStoriesOpenOnTheSelectedAstrologersVideoAndBackLeavesThem() {
        val activity = startAsReturningUser(backend)
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        val adapter = catalog.adapter as AstrologersFeedAdapter
        // The feed loads asynchronously, so the loop idles until at least one group row has
        // arrived before its astrologers are read.
        idleUntil { adapter.items.any { it is FeedItemGroup } }
        val astrologers = adapter.items.filterIsInstance<FeedItemGroup>().first().items

        // Nothing in the tree opens it (no feed row holds the stories line): shown in the main activity directly.
        val stories = StoriesFragment().apply { arguments = bundleOf("model" to StoriesFragment.Model(astrologers.size, 0, 1, astrologers)) }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), stories, R.id.mainContainer, true)
        // Pages exist only once the RecyclerView has laid out a child, so findViewByPosition would
        // return null before this point.
        idleUntil { stories.isResumed && stories.binding.recyclerView.childCount > 0 }
        val list = stories.binding.recyclerView
        // Position 1 is checked against astrologers[1]; the !! fails the test if that page was not
        // laid out.
        val page = (list.layoutManager as LinearLayoutManager).findViewByPosition(1)!!
        assertEquals(astrologers[1].name, page.findViewById<TextView>(R.id.name).text.toString())
        assertEquals(astrologers[1].videoUrl, page.findViewById<LightVideoView>(R.id.videoView).model?.url)

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { !stories.isAdded }
        assertFalse(activity.supportFragmentManager.fragments.contains(stories))
    }
}
