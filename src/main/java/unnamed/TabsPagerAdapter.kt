package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(
    private val tabs: List<TabItem>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * Keeps the last fragment created for each position; a recreated fragment overwrites the
     * earlier entry.
     */
    private val fragmentsByPosition = hashMapOf<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val fragment = when (tabs[position]) {
            is TabItem.Chat -> ArticlesFragment()
            is TabItem.Comments -> CommentsTabFragment()
        }.also {
            fragmentsByPosition[position] = it
        }

        return fragment
    }

    override fun getItemCount(): Int = tabs.size

}
