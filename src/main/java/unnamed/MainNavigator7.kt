package unnamed

import android.os.Bundle
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

class MainNavigator7 : HoroscopeView2 {

	/**
	 * Must be assigned before any method that reads it; lateinit throws otherwise.
	 */
	lateinit var activity: MainActivity
	/**
	 * Holds the popup opened by showAstrologers so hideLoading can dismiss it; null until then.
	 */
	var popup: PopupWindow? = null

	override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment, isCarouselAnimation: Boolean) {
		FragmentNavigator.replaceFragmentWithAnim(activity, fragment, R.id.fragmentsContainer, isCarouselAnimation)
	}

	override fun showLoading() {
		FragmentNavigator.replaceFragmentWithAnim(activity, LocationSearchView(), R.id.fragmentsContainer, true)
	}

	override fun hideLoading() {
		popup?.dismiss()
	}

	override fun showEmptyState() {
		FragmentNavigator.replaceFragmentWithPartialAnim(activity, PostViewHolder(), R.id.fragmentsContainer, true)
	}

	override fun replaceFragment(
		fragment: Fragment,
		newFragment: BindingFragment,
		animTransitionType: Int,
		animationType: Int,
		transactionType: Int,
		flags: Int,
		containerId: Int,
		addToBackStack: Boolean,
	) {
		FragmentNavigator.replaceFragmentWithCustomAnim(
			fragment,
			newFragment,
			animTransitionType,
			animationType,
			transactionType,
			flags,
			containerId,
			addToBackStack
		)
	}

	override fun showError(postId: String) {
		val mainActivity = activity
		val bundle = Bundle()
		bundle.putString("postId", postId)
		// The key is written with an explicit null value.
		bundle.putString("targetCommentId", null)
		val fragment = OnboardingFragment()
		fragment.arguments = bundle
		FragmentNavigator.replaceFragmentWithAnim(mainActivity, fragment, R.id.fragmentsContainer, true)
	}

	override fun showAstrologers(model: StyledTextItem2) {
		val view = PromoCardView(activity)
		view.setModel(model)
		// -1 is MATCH_PARENT for width and height, so the popup fills the window.
		popup = PopupWindow(view, -1, -1)
		popup?.showPopupDelayed(activity.getAnchorView())
	}

	override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, animTransitionType: Int, flags: Boolean) {
		FragmentNavigator.replaceFragmentWithPartialAnim(activity, fragment, animTransitionType, flags)
	}

	override fun showFilter(member: NebulatalkUser) {
		FragmentNavigator.replaceFragmentWithAnim(
			activity,
			OpenChatFragment.newInstance(SearchFilter(range = member)),
			R.id.fragmentsContainer,
			true
		)
	}
}
