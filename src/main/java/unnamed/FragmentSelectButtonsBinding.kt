package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.guide.relationship.onboarding.view.SelectGradientButtonsContainer

/**
 * The view binding of layout fragment_select_buttons (a relationship onboarding page: its
 * question, the answers to choose from and the button that sends the choice), in the form the
 * view-binding generator writes.
 */
class FragmentSelectButtonsBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatButton,
    val buttonsContainer: SelectGradientButtonsContainer,
    val titleView: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSelectButtonsBinding {
            val root = inflater.inflate(R.layout.fragment_select_buttons, parent, false)
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentSelectButtonsBinding(root as ConstraintLayout, find(R.id.actionButton), find(R.id.buttonsContainer), find(R.id.titleView))
        }
    }
}
