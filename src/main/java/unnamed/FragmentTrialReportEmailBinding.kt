/*
 * Inflates the free report email form and binds its views, including the toolbar's back button and
 * title, which are found beneath the toolbar view rather than the whole form. Every lookup goes
 * through one local helper that throws NullPointerException with the id's resource name when the
 * view is not found, so an absent view fails at inflation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

/**
 * The view binding of layout fragment_trial_report_email (the free report's email form), in the
 * form the view-binding generator writes; its toolbar is the included view_trial_report_email_toolbar.
 */
class FragmentTrialReportEmailBinding(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar,
    val emailInput: LabeledEditView,
    val requiredNotice: TextView,
    val checkBox: CheckBox,
    val priceText: TextView,
    val groupPrice: Group,
    val submitButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /** The form's toolbar: back and title. */
    class Toolbar(val root: FrameLayout, val backButton: AppCompatImageButton, val title: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTrialReportEmailBinding {
            val root = inflater.inflate(R.layout.fragment_trial_report_email, parent, false)
            // With a null parent the add is skipped rather than throwing, and the detached view is
            // still returned.
            if (attachToParent) parent?.addView(root)
            // Takes the view to search under as well as the id, so the same helper serves both the
            // root and the toolbar.
            fun <T : View> find(view: View, id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The toolbar must be found before the constructor call because its children's lookups
            // use it as the search root.
            val toolbarView = find<FrameLayout>(root, R.id.toolbar)
            return FragmentTrialReportEmailBinding(
                root as ConstraintLayout,
                Toolbar(toolbarView, find(toolbarView, R.id.backButton), find(toolbarView, R.id.title)),
                find(root, R.id.emailInput),
                find(root, R.id.requiredNotice),
                find(root, R.id.checkBox),
                find(root, R.id.priceText),
                find(root, R.id.groupPrice),
                find(root, R.id.submitButton),
            )
        }
    }
}
