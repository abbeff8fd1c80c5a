/*
 * ViewPager2 adapter that creates one fragment per GuideTab and remembers each fragment it creates
 * by position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(
    @JvmField val tabs: List<GuideTab>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * An entry is overwritten whenever the fragment at that position is created again; nothing in
     * this class removes entries.
     */
    val fragmentsByPosition = hashMapOf<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        // The when has no else, so it covers GuideTab's two subtypes, and adding a subtype needs a
        // new branch here.
        val fragment = when (tabs[position]) {
            is GuideTab.Articles -> ArticlesFragment()
            is GuideTab.Relationships -> RelationshipChooserFragment()
        }.also {
            fragmentsByPosition[position] = it
        }

        return fragment
    }

    override fun getItemCount(): Int = tabs.size

}
