package unnamed

import android.os.Bundle
import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Router of the community feed. Screens open over the main activity's container and go on the back
 * stack.
 */
class NebulatalkFeedRouter : NebulatalkFeedScreenRouter, Reloadable {

	/**
	 * Must be assigned before any method that reads it; lateinit throws otherwise.
	 */
	lateinit var activity: MainActivity
	/**
	 * Holds the popup opened by showAstrologers so hideLoading can dismiss it; null until then.
	 */
	var popup: PopupWindow? = null

	/** Opens the feed's tag filter. */
	override fun showLoading() {
		FragmentUtils.addFragmentAnimated(activity, FilterFragment(), R.id.mainContainer, true)
	}

	override fun hideLoading() {
		popup?.dismiss()
		popup = null
	}

	/** Opens the form of a new post. */
	override fun showEmptyState() {
		FragmentUtils.addFragmentAnimatedReverse(activity, ClubPostCreateFragment(), R.id.mainContainer, true)
	}

	/** Opens a post with its comments. */
	override fun showError(postId: String) {
		val bundle = Bundle()
		bundle.putString("postId", postId)
		// The key is written with an explicit null value.
		bundle.putString("targetCommentId", null)
		val fragment = PostRepliesFragment()
		fragment.arguments = bundle
		FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
	}

	/**
	 * Shows the card over the whole window; either of its buttons closes it, and the positive one
	 * then runs the card's action.
	 */
	override fun showAstrologers(model: ConfirmationDialogModel) {
		val view = PromoCardView(activity)
		view.model = ConfirmationDialogModel(
			title = model.title, subtitle = model.subtitle, hint = model.hint, tag = model.tag, colorStyle = model.colorStyle,
			onSelected = { action -> hideLoading(); model.onSelected?.invoke(action) },
		)
		view.onSkip = { hideLoading() }
		// -1 is MATCH_PARENT for width and height, so the popup fills the window.
		popup = PopupWindow(view, -1, -1).apply {
			showAtLocation(activity.findViewById<android.view.View>(R.id.mainContainer), android.view.Gravity.CENTER, 0, 0)
		}
	}

	/** Opens a chat with the post's author. */
	override fun showFilter(member: NebulatalkUser) {
		FragmentUtils.addFragmentAnimated(
			activity,
			OpenChatFragment.Factory.newInstance(SearchFilter(range = member)),
			R.id.mainContainer,
			true
		)
	}

	/** Leaves the screen on top, back to the feed. */
	override fun onBackPressed() {
		activity.supportFragmentManager.popBackStack()
	}
}
