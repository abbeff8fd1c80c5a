package genesis.nebula.module.nebulatalk.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.ContentSection
import unnamed.DirectTalkFragment
import unnamed.NebulaTalkFeedFragment
import unnamed.RetryListener
import unnamed.RoomsFragment
import unnamed.TopicsFragment

/**
 * The pages of the community tab, one per menu section in the menu's order. A page that can
 * reload is kept by position, so the tab's retry reaches the page shown.
 */
class NebulatalkPageAdapter(
    private val menu: List<ContentSection>,
    private val host: Fragment,
) : FragmentStateAdapter(host) {

    val retryListeners: HashMap<Int, RetryListener> = object : HashMap<Int, RetryListener>() {
        override fun get(key: Int): RetryListener? =
            host.childFragmentManager.findFragmentByTag("f${getItemId(key)}") as? RetryListener
                ?: super.get(key)
    }

    override fun getItemCount(): Int = menu.size

    override fun createFragment(position: Int): Fragment {
        val page = when (menu[position]) {
            ContentSection.Feed -> NebulaTalkFeedFragment()
            ContentSection.Rooms -> RoomsFragment()
            ContentSection.Direct -> DirectTalkFragment()
            ContentSection.Topics -> TopicsFragment()
            else -> NebulaTalkFeedFragment()
        }
        (page as? RetryListener)?.let { retryListeners[position] = it }
        return page
    }
}
