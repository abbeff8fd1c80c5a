package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

internal object CollectEmailSuccessBindingInflater {
	inline fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CollectEmailSuccessBinding {
		// Inflates without attaching and adds the view by hand. Passing attachToParent as true
		// with a null parent throws at parent!!.
		val root = inflater.inflate(R.layout.fragment_collect_email_success, parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return bind(root)
	}

	/**
	 * Views are checked in a fixed order, and the first one missing is reported. Some ids come
	 * from library R classes.
	 */
	fun bind(rootView: View): CollectEmailSuccessBinding {
		var missingId: Int
		val backgroundImage = ViewFinder.findChildViewById(2131362145, rootView) as AppCompatImageView?
		if (backgroundImage != null) {
			val button = ViewFinder.findChildViewById(com.ironsource.sdk.mediation.R.id.button, rootView) as AppCompatButton?
			if (button != null) {
				val image = ViewFinder.findChildViewById(com.appsflyer.R.id.image, rootView) as AppCompatImageView?
				if (image != null) {
					val description = ViewFinder.findChildViewById(2131363803, rootView) as AppCompatTextView?
					if (description != null) {
						val policyText = ViewFinder.findChildViewById(2131363863, rootView) as AppCompatTextView?
						if (policyText != null) {
							val title = ViewFinder.findChildViewById(com.appsflyer.R.id.title, rootView) as AppCompatTextView?
							if (title != null) {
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
		// The message gives the resource name of the first missing view.
		throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
	}
}
