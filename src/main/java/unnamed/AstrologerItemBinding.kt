/*
 * inflate builds an astrologer's card from item_astrologer and finds its seven child views by id.
 * A missing id throws NullPointerException that names the id's resource, so a layout change that
 * drops a view fails as soon as the card is created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout item_astrologer, an astrologer's card in the astrologers lists. */
class AstrologerItemBinding(
    private val rootView: ConstraintLayout,
    val avatar: AppCompatImageView,
    val statusIcon: AppCompatImageView,
    val playButton: AppCompatImageView,
    val name: AppCompatTextView,
    val rating: AppCompatTextView,
    val price: AppCompatTextView,
    val askButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AstrologerItemBinding {
            // With attachToRoot false the parent only supplies layout params, and the returned
            // view is the card itself.
            val view = inflater.inflate(R.layout.item_astrologer, parent, false)
            // The view type T is inferred from the constructor parameter each call fills; a view
            // of another type in the layout fails with ClassCastException there.
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return AstrologerItemBinding(
                view as ConstraintLayout,
                find(R.id.avatar), find(R.id.statusIcon), find(R.id.playButton), find(R.id.name),
                find(R.id.rating), find(R.id.price), find(R.id.askButton),
            )
        }
    }
}
