package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.module.common.view.input.FullCoverEditView

/**
 * Inflates the layout and checks every required view. Seven are kept in the binding; the rest only
 * have to exist.
 */
object CollectEmailBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectEmailExtendedBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCollectEmailExtendedBinding {
        // Inflated without attaching. When attachToParent is true, parent must be non-null or the
        // !! throws.
        val view = inflater.inflate(2131558554, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = 2131361996
        // Views are checked one after another; on the first missing one, id still holds that
        // view's id.
        if (ResourceUtils.findChildViewById(2131361996, view) as LottieAnimationView? != null) {
            id = 2131362145
            val image = ResourceUtils.findChildViewById(2131362145, view) as AppCompatImageView?
            if (image != null) {
                id = 2131362351
                val closeButton = ResourceUtils.findChildViewById(2131362351, view) as AppCompatImageButton?
                if (closeButton != null) {
                    id = com.ironsource.sdk.mediation.R.id.description
                    if (ResourceUtils.findChildViewById(com.ironsource.sdk.mediation.R.id.description, view) as AppCompatTextView? != null) {
                        id = 2131362510
                        val emailInput = ResourceUtils.findChildViewById(2131362510, view) as FullCoverEditView?
                        if (emailInput != null) {
                            id = com.appsflyer.R.id.image
                            if (ResourceUtils.findChildViewById(com.appsflyer.R.id.image, view) as AppCompatImageView? != null) {
                                id = 2131362840
                                val kbAdaptiveContainer = ResourceUtils.findChildViewById(2131362840, view) as LinearLayoutCompat?
                                if (kbAdaptiveContainer != null) {
                                    // The root must be a ConstraintLayout, otherwise the cast
                                    // throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    id = 2131363792
                                    val submitButton = ResourceUtils.findChildViewById(2131363792, view) as AppCompatButton?
                                    if (submitButton != null) {
                                        id = 2131363863
                                        if (ResourceUtils.findChildViewById(2131363863, view) as AppCompatTextView? != null) {
                                            id = 2131363864
                                            val checkBox = ResourceUtils.findChildViewById(2131363864, view) as AppCompatCheckBox?
                                            if (checkBox != null) {
                                                id = com.appsflyer.R.id.title
                                                if (ResourceUtils.findChildViewById(com.appsflyer.R.id.title, view) as AppCompatTextView? != null) {
                                                    return FragmentCollectEmailExtendedBinding(root, image, closeButton, emailInput, kbAdaptiveContainer, submitButton, checkBox)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
