/*
 * Inflates the collect-email success layout and binds its six named children into a
 * CollectEmailSuccessBinding. The lookups run in a fixed order, and the first one that fails is
 * reported by resource name in a NullPointerException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

internal object CollectEmailSuccessBindingInflater {
	inline fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CollectEmailSuccessBinding {
		// Inflates without attaching, so bind receives the layout's own root. The view is attached
		// afterwards if asked, and a null parent with attachToParent true throws at parent!!.
		val root = inflater.inflate(R.layout.fragment_collect_email_success, parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return bind(root)
	}

	fun bind(rootView: View): CollectEmailSuccessBinding {
		// Holds the ID of the first required child that was not found; each nested else sets it.
		var missingId: Int
		// Order of checks: backgroundImage, button, image, description, policyText, title. If
		// backgroundImage is found but button is not, the exception names the button's resource.
		val backgroundImage = ViewBindings.findChildViewById<View>(rootView, 2131362145) as AppCompatImageView?
		if (backgroundImage != null) {
			val button = ViewBindings.findChildViewById<View>(rootView, com.ironsource.sdk.mediation.R.id.button) as AppCompatButton?
			if (button != null) {
				val image = ViewBindings.findChildViewById<View>(rootView, com.appsflyer.R.id.image) as AppCompatImageView?
				if (image != null) {
					val description = ViewBindings.findChildViewById<View>(rootView, 2131363803) as AppCompatTextView?
					if (description != null) {
						val policyText = ViewBindings.findChildViewById<View>(rootView, 2131363863) as AppCompatTextView?
						if (policyText != null) {
							val title = ViewBindings.findChildViewById<View>(rootView, com.appsflyer.R.id.title) as AppCompatTextView?
							if (title != null) {
								// The root must be a ConstraintLayout, or this cast throws
								// ClassCastException even though every child was found.
								return CollectEmailSuccessBinding(
									button,
									backgroundImage,
									image,
									description,
									policyText,
									title,
									rootView as ConstraintLayout,
								)
							} else {
								missingId = com.appsflyer.R.id.title
							}
						} else {
							missingId = 2131363863
						}
					} else {
						missingId = 2131363803
					}
				} else {
					missingId = com.appsflyer.R.id.image
				}
			} else {
				missingId = com.ironsource.sdk.mediation.R.id.button
			}
		} else {
			missingId = 2131362145
		}
		// The message is built with getResourceName, which turns the numeric ID back into its
		// resource name for the crash report.
		throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
	}
}
