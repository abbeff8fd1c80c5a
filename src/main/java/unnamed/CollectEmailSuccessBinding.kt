/*
 * A view binding for the email-success screen that holds its button, its two images, its three
 * texts and its root layout.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of fragment_collect_email_success, in the order CollectEmailSuccessBindingInflater binds them. */
class CollectEmailSuccessBinding(
    val button: AppCompatButton,
    val backgroundImage: AppCompatImageView,
    val image: AppCompatImageView,
    val description: AppCompatTextView,
    val policyText: AppCompatTextView,
    val title: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    /**
     * Returning ConstraintLayout instead of View lets callers use the root's layout type without a
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
