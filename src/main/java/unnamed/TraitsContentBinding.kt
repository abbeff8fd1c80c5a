package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout view_traits_content (a compatibility's traits: its title, the
 * positive and the negative traits with their titles), in the form the view-binding generator
 * writes.
 */
class TraitsContentBinding(
    private val rootView: LinearLayout,
    val title: TextView,
    val positiveTraitsTitle: TextView,
    val positiveTraits: TextView,
    val negativeTraitsTitle: TextView,
    val negativeTraits: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): TraitsContentBinding {
            fun find(id: Int): TextView = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return TraitsContentBinding(
                rootView as LinearLayout, find(R.id.title), find(R.id.positiveTraitsTitle), find(R.id.positiveTraits),
                find(R.id.negativeTraitsTitle), find(R.id.negativeTraits),
            )
        }
    }
}

/** Shows the compatibility's traits, each list joined as CompatibilityTraits.joinTraits joins it. */
fun TraitsContentBinding.setTraits(traits: CompatibilityTraits) {
    with(CompatibilityTraits) {
        title.text = traits.title
        positiveTraitsTitle.text = traits.positiveTitle
        positiveTraits.text = traits.positiveTraits?.joinTraits()
        negativeTraitsTitle.text = traits.negativeTitle
        negativeTraits.text = traits.negativeTraits?.joinTraits()
    }
}
