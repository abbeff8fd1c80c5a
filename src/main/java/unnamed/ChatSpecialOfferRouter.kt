/*
 * Handles navigation for the chat special-offer flow by passing fragment adds and replacements to
 * FragmentUtils. setLoading is the only method that uses the constructor's activity; the others
 * work on the activity or fragment passed in. setLoading adds the offers screen to the main
 * container after half a second.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ChatSpecialOfferRouter(private val activity: FragmentActivity) : ChatSpecialOfferScreenRouter {
	/**
	 * This method uses the reverse-animated add, while showInMainActivity uses the forward one.
	 */
	override fun addFragmentToActivity(
		activity: FragmentActivity,
		fragment: Fragment,
		id: Int,
		addToBackStack: Boolean
	) {
		FragmentUtils.addFragmentAnimatedReverse(activity, fragment, id, addToBackStack)
	}

	override fun showInMainActivity(
		activity: MainActivity,
		fragment: BindingFragment<*>,
		addToBackStack: Boolean
	) {
		// Always targets R.id.mainContainer, whichever screen calls it.
		FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, addToBackStack)
	}

	override fun replaceFragment(
		fm: Fragment,
		fragment: BindingFragment<*>,
		frameId: Int,
		enterAnim: Int,
		popEnterAnim: Int,
		exitAnim: Int,
		popExitAnim: Int,
		addToBackStack: Boolean
	) {
		// The four animation resource ids are passed through unchanged, in the order enter,
		// popEnter, exit, popExit.
		FragmentUtils.replaceChildFragmentWithAnim(fm, fragment, frameId, enterAnim, popEnterAnim, exitAnim, popExitAnim, addToBackStack)
	}

	override fun setLoading(fromAstrologers: Boolean) {
		// Every call posts its own delayed task, so two calls within 500 ms add two offer screens.
		Handler(Looper.getMainLooper()).postDelayed({
			                                   FragmentUtils.addFragmentAnimatedReverse(
				                                   activity = activity,
				                                   fragment = ChatSpecialOffersFragment().apply {
					                                   // The flag is sent under the "fromAstrologers"
					                                   // argument key, so the offers fragment has to read
					                                   // that same key.
					                                   arguments = Bundle().apply { putBoolean("fromAstrologers",fromAstrologers) }
				                                   },
				                                   containerId = R.id.mainContainer,
				                                   addToBackStack = true
			                                   )
		                                   },
		                                   500L
		)
	}
}
