/*
 * Inflates the onboarding layout and binds its children into an OnboardingBinding, including the
 * toolbar, which is bound through FooterBinding. The first required child that is missing is named
 * by resource in a NullPointerException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.R
import genesis.nebula.module.common.view.HorizontalProgress
import genesis.nebula.module.common.view.pageindicator.PageIndicatorLayout

internal object OnboardingBindingInflater {
	inline fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OnboardingBinding {
		// The view is inflated unattached and added afterwards, so bind sees the layout root. A
		// null parent with attachToParent true throws.
		val root = inflater.inflate(R.layout.fragment_onboarding, parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return bind(root)
	}

	fun bind(rootView: View): OnboardingBinding {
		var missingId: Int
		// Order of checks: animationView, backgroundImage, onboardingContent, onboardingProgress,
		// toolbar, pageIndicatorLayout. Only the first missing one is reported.
		val animationView = ViewBindings.findChildViewById<View>(rootView, 2131361996) as LottieAnimationView?
		if (animationView != null) {
			val backgroundImage = ViewBindings.findChildViewById<View>(rootView, 2131362145) as AppCompatImageView?
			if (backgroundImage != null) {
				val onboardingContent = ViewBindings.findChildViewById<View>(rootView, 2131363230) as FrameLayout?
				if (onboardingContent != null) {
					val onboardingProgress = ViewBindings.findChildViewById<View>(rootView, 2131363228) as HorizontalProgress?
					if (onboardingProgress != null) {
						// This cast runs before the toolbar lookup, so a root that is not a
						// ConstraintLayout throws ClassCastException before the last two checks.
						val root = rootView as ConstraintLayout
						val onboardingToolbarView = ViewBindings.findChildViewById<View>(rootView, 2131363231)
						if (onboardingToolbarView != null) {
							// The toolbar is an included layout, so its own binding class binds
							// it.
							val onboardingToolbar = FooterBinding.bind(onboardingToolbarView)
							val pageIndicatorLayout = ViewBindings.findChildViewById<View>(rootView, 2131363268) as PageIndicatorLayout?
							if (pageIndicatorLayout != null) {
								return OnboardingBinding(
									root,
									backgroundImage,
									onboardingContent,
									onboardingProgress,
									root,
									onboardingToolbar,
									pageIndicatorLayout,
								)
							} else {
								missingId = 2131363268
							}
						} else {
							missingId = 2131363231
						}
					} else {
						missingId = 2131363228
					}
				} else {
					missingId = 2131363230
				}
			} else {
				missingId = 2131362145
			}
		} else {
			missingId = 2131361996
		}
		// getResourceName turns the stored ID into a readable name for the message.
		throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
	}
}
