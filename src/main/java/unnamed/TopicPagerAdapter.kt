/*
 * Pages comment fragments, one per NebulaTalkSort constant in declaration order, so page position
 * indexes values(). Each fragment's arguments carry the topic id under "topicId" and that page's
 * sort under "sortType".
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TopicPagerAdapter(fragment: Fragment, val topicId: String) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val type = NebulaTalkSort.values()[position]
        val bundle = Bundle()
        bundle.putString("topicId", topicId)
        bundle.putSerializable("sortType", type)
        val fragment: Fragment = TalkCommentsFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = NebulaTalkSort.values().size
}
