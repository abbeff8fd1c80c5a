/*
 * Moves between Nebulatalk screens by building fragments and passing them to showInMainActivity on
 * the lateinit MainActivity, always with addToBackStack set to true. It also tracks one
 * LocalizationDialogFragment in the dialog field. hideLoading dismisses any tracked dialog and
 * then shows and stores a new one. showLoading dismisses the tracked dialog and forgets it.
 * activity must be assigned before any navigation or dialog call, because lateinit access throws
 * when it is unset.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.model.remotedata.CommentReplies
import genesis.nebula.model.remotedata.NebulatalkPostOpen
import genesis.nebula.model.remotedata.NebulatalkTopicOpen
import genesis.nebula.module.activity.MainActivity

class NebulaTalkNavigator : CommentsView {

    lateinit var activity: MainActivity

    /**
     * The dialog last shown by hideLoading, or null when none is tracked.
     */
    private var dialog: LocalizationDialogFragment? = null

    override fun showReplies(replies: CommentReplies?) {
        showInMainActivity(activity, NebulatalkNavigationFragment.newInstance(commentReplies = replies), true)
    }

    override fun showCommentDetails(openNebulatalkRoom: CommentsParent3) {
        val fragment = ChatRoomFragment.newInstance(openNebulatalkRoom)
        showInMainActivity(activity, fragment, true)
    }

    override fun showLoading() {
        dialog?.dismiss()
        // Setting the field to null after dismissing means a later call does not dismiss the same
        // dialog again.
        dialog = null
    }

    override fun hideLoading() {
        // Dismissing the tracked dialog first means at most one dialog is tracked at a time.
        if (dialog != null) {
            showLoading()
        }
        LocalizationDialogFragment().let {
            // The simple class name serves as the fragment manager tag for the dialog.
            val tag = LocalizationDialogFragment::class.java.simpleName
            it.show(activity.supportFragmentManager, tag)
            // Stored so that the next showLoading or hideLoading can dismiss it.
            dialog = it
        }
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment<*>,
        showAnim: Int,
        hideAnim: Int,
        showAnimBack: Int,
        hideAnimBack: Int,
        layoutId: Int,
        addToBackStack: Boolean
    ) {
        // Forwards all arguments unchanged to the supertype's default implementation, as the next
        // two overrides also do.
        super.replaceFragment(fragment, bindingFragment, showAnim, hideAnim, showAnimBack, hideAnimBack, layoutId, addToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, layoutId: Int, addToBackStack: Boolean) {
        super.addFragmentToActivity(activity, fragment, layoutId, addToBackStack)
    }

    override fun showInMainActivity(activity: MainActivity, bindingFragment: BindingFragment<*>, addToBackStack: Boolean) {
        super.showInMainActivity(activity, bindingFragment, addToBackStack)
    }

    override fun showCommentError(postId: String, targetCommentId: String?) {
        // The post id and the optional target comment id go to PostRepliesFragment as string
        // arguments. A null target is stored as a null value under its key.
        val bundle = Bundle()
        bundle.putString("postId", postId)
        bundle.putString("targetCommentId", targetCommentId)
        val fragment = PostRepliesFragment()
        fragment.arguments = bundle
        showInMainActivity(activity, fragment, true)
    }

    override fun showCommentUpdate(openNebulatalkRoom: CommentsParent3) {
        val fragment = OpenChatFragment.Factory.newInstance(openNebulatalkRoom)
        showInMainActivity(activity, fragment, true)
    }

    /** The post with its comments, over the tab. */
    override fun showNebulatalkPostDetails(post: NebulatalkPostOpen) = showCommentError(post.postId, null)

    override fun openNebulatalkTopic(topic: NebulatalkTopicOpen) {
        // Only the topic id comes from the opened topic. The item's other fields are empty
        // strings, null and an empty lambda.
        val fragment = NebulatalkNavigationFragment.newInstance(topic = NebulatalkTopicItem(topic.topicId, "", "", null) {})
        showInMainActivity(activity, fragment, true)
    }

    /**
     * Any BindingFragment passed here is shown in MainActivity and added to the back stack.
     */
    override fun open(fragment: BindingFragment<*>) = showInMainActivity(activity, fragment, true)

    /** The community language's dialog (the tab's flag). */
    override fun openDrawer() = hideLoading()
}
