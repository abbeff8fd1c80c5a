/*
 * Inflates compatibility_prompt_item and binds its ConstraintLayout root with the action button,
 * the adjectives list and the title. inflate inflates the layout unattached, adds it to the parent
 * only on request and looks up each child by id under the root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout compatibility_prompt_item (the relationship onboarding's moods page),
 * in the form the view-binding generator writes.
 */
class CompatibilityPromptItemBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatButton,
    val adjectivesList: RecyclerView,
    val titleView: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CompatibilityPromptItemBinding {
            val root = inflater.inflate(R.layout.compatibility_prompt_item, parent, false)
            // With a null parent, attachToParent does nothing and the view comes back unattached.
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root must be a ConstraintLayout, and each find throws if its id is gone, so a
            // layout change needs a matching constructor change.
            return CompatibilityPromptItemBinding(root as ConstraintLayout, find(R.id.actionButton), find(R.id.adjectivesList), find(R.id.titleView))
        }
    }
}
