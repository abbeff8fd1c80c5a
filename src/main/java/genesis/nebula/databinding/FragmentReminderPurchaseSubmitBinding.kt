/*
 * Holds the views of the page shown after the bonus reminder's purchase. inflate inflates the
 * layout unattached and attaches it to parent only on request. It then finds the two images, the
 * title, the pay button and the close button by id. A missing id throws NullPointerException with
 * the resource's name, so construction never yields a partly filled binding.
 */
package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout fragment_reminder_purchase_submit (the bonus reminder's page after its
 * purchase: background, picture, title, pay and close buttons), in the form the view-binding
 * generator writes.
 */
class FragmentReminderPurchaseSubmitBinding(
    private val rootView: ConstraintLayout,
    val ivBg: AppCompatImageView,
    val ivBackground: AppCompatImageView,
    val title: AppCompatTextView,
    val buttonPay: AppCompatButton,
    val close: AppCompatImageButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentReminderPurchaseSubmitBinding {
            // Giving parent with false applies its layout params without adding the view yet.
            val view = inflater.inflate(R.layout.fragment_reminder_purchase_submit, parent, false)
            if (attachToParent) parent?.addView(view)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root must be a ConstraintLayout, or the cast throws; the five found views are
            // passed in constructor order.
            return FragmentReminderPurchaseSubmitBinding(
                view as ConstraintLayout,
                find(R.id.ivBg),
                find(R.id.ivBackground),
                find(R.id.title),
                find(R.id.buttonPay),
                find(R.id.close),
            )
        }
    }
}
