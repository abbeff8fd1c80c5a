package unnamed

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import genesis.nebula.R
import genesis.nebula.model.remotedata.CommentReplies
import genesis.nebula.module.activity.MainActivity

/** The topic screen's router: the topic's comment pages in its content, its replies, closing it. */
class TopicCommentsRouter : CommentRepliesView {

    lateinit var activity: MainActivity
    lateinit var fragment: NebulatalkNavigationFragment

    /** Opens a post's comment where a comment's replies belong to a post. */
    lateinit var navigator: NebulaTalkNavigator

    /** The topic shown, whose comments' replies open here. */
    private var topicId: String? = null

    /** Nothing shows in the content until the topic is known; the comment field waits in the sheet. */
    override fun showEmptyState() {
        fragment.binding.contentContainer.removeAllViews()
        if (fragment.childFragmentManager.findFragmentByTag("NebulaTalkCommentFragment") == null) {
            fragment.childFragmentManager.beginTransaction()
                .add(R.id.commentContainer, NebulaTalkCommentFragment(), "NebulaTalkCommentFragment").commit()
        }
    }

    /** The topic's comments, one page per sort order. */
    override fun showNewComment(item: NebulatalkTopicItem) {
        topicId = item.uuid
        val pager = ViewPager2(fragment.requireContext())
        pager.adapter = TopicPagerAdapter(fragment, item.uuid)
        fragment.binding.contentContainer.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** A post comment's replies open under it in the post; a topic comment's open over the topic's pages (RepliesFragment). */
    override fun showReplies(adapterItem: CommentReplies) {
        // An open replies screen takes the event itself (it loads the replies named).
        if (fragment.childFragmentManager.fragments.any { it is RepliesFragment }) return
        adapterItem.postId?.let { navigator.showCommentError(it, adapterItem.targetCommentId) } ?: FragmentHelperContract.FragmentUtils.addChildFragmentAnimated(
            fragment,
            RepliesFragment.RepliesFragmentFactory.newInstance(adapterItem.topicId ?: topicId, null, adapterItem.parentId, adapterItem.targetCommentId),
            R.id.contentContainer,
        )
    }

    /** Back: closes an open replies screen first, then the topic screen. */
    override fun showLoader() = if (fragment.childFragmentManager.backStackEntryCount > 0) {
        FragmentHelperContract.FragmentUtils.popChildBackStackInclusive(fragment)
    } else FragmentHelperContract.FragmentUtils.popBackStack(activity)

    override fun onBackPressed() = showLoader()
}
