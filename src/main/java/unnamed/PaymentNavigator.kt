/*
 * Implements ProgressView7 by adding or replacing fragments in R.id.content or a given container
 * with animated transitions. The context, fragment and config fields are lateinit and must be set
 * before the methods that read them run.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class PaymentNavigator : ProgressView7 {

	lateinit var context: MainActivity
	lateinit var fragment: PaymentFragment
	lateinit var config: RemoteConfig

	/**
	 * The context parameter shadows the field, so the passed activity is used.
	 */
	override fun showInMainActivity(
		context: MainActivity,
		fragment: BindingFragment,
		addToBackStack: Boolean
	) {
		context.addFragmentAnimated(fragment,
			R.id.content,
			addToBackStack)
	}

	override fun showProgress() {
		val parent = fragment.parentFragment
		parent.attachChildFragment(fragment)
	}

	override fun hideProgress() {
		// Discount is null when remote config has no special offer; the screen is added to the
		// back stack.
		context.addFragmentAnimatedReverse(
			SpecialOfferFragment.Factory.newInstance(
				discount = config.premiumConfig.specialOffer?.discount,
				sourceScreen = UpsellScreenSource.HoroscopeUpsellSource.instance
			), R.id.content, true
		)
	}

	override fun showEmpty() {
		// The trial screen's args go into a Bundle under the "model" key, and the screen is added
		// to the back stack.
		val args = TrialUpsaleFragment.TrialUpsaleArgs(UpsellScreenSource.LifetimeUpsellSource.instance)
		val bundle = Bundle()
		bundle.putSerializable("model", args)
		val trialFragment: Fragment = TrialUpsaleFragment()
		trialFragment.arguments = bundle
		context.addFragmentAnimatedReverse(trialFragment, R.id.content, true)
	}

	override fun replaceFragment(
		fragmentManager: Fragment,
		fragment: BindingFragment,
		enterAnim: Int,
		exitAnim: Int,
		popEnterAnim: Int,
		popExitAnim: Int,
		containerId: Int,
		addToBackStack: Boolean,
	) {
		// Replacement happens among the child fragments of the Fragment passed as fragmentManager.
		fragmentManager.replaceChildFragmentWithAnim(
			fragment,
			enterAnim,
			exitAnim,
			popEnterAnim,
			popExitAnim,
			containerId,
			addToBackStack
		)
	}

	override fun addFragmentToActivity(
		activity: FragmentActivity,
		fragment: Fragment,
		containerId: Int,
		addToBackStack: Boolean,
	) {
		activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
	}
}
