/*
 * Binds an already inflated promo card root to its title, description and two buttons, looking
 * each one up by id.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout layout_astro_chat_promo_card: a title, an optional description and
 * the positive and negative buttons.
 */
class PromoCardBinding(
    private val rootView: LinearLayout,
    val title: TextView,
    val description: TextView,
    val positiveButton: AppCompatButton,
    val negativeButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): PromoCardBinding {
            // A missing child throws with the id's resource name, so a layout without one of the
            // four views fails at bind time.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root must be a LinearLayout, or the cast throws.
            return PromoCardBinding(root as LinearLayout, find(R.id.title), find(R.id.description), find(R.id.positiveButton), find(R.id.negativeButton))
        }
    }
}
