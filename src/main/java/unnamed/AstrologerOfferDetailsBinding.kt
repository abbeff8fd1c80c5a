/*
 * inflate builds the offer details screen from fragment_astrologer_offer_details, adds it to the
 * parent only when asked, and finds four children by id. The toolbar's own views are bound through
 * ToolbarBinding.bind. A missing id throws NullPointerException naming the id's resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout fragment_astrologer_offer_details: background, top bar, the offer's list and its action button. */
class AstrologerOfferDetailsBinding(
    private val rootView: ConstraintLayout,
    val background: AppCompatImageView,
    val toolbar: ToolbarBinding,
    val recyclerView: RecyclerView,
    val actionButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AstrologerOfferDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_astrologer_offer_details, parent, false)
            // Inflating unattached and then adding by hand keeps the returned root the inflated
            // view; with a null parent, attachToParent changes nothing.
            if (attachToParent) parent?.addView(root)
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The toolbar is found as a plain view and handed to ToolbarBinding.bind, which looks
            // up its children in turn.
            return AstrologerOfferDetailsBinding(
                root as ConstraintLayout, find(R.id.background), ToolbarBinding.bind(find(R.id.toolbar)),
                find(R.id.recyclerView), find(R.id.actionButton),
            )
        }
    }
}
