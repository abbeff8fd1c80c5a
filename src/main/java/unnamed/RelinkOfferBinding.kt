/*
 * Inflates the offer row's layout detached, adds it to the parent only when asked, and resolves
 * its picture and two text views, each of them required.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_relink_offer, in the form the view-binding generator
 * writes; ContentFeedAdapter inflates it for the feed's special-offer link.
 */
class RelinkOfferBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val title: AppCompatTextView,
    val text: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): RelinkOfferBinding {
            // Passing false keeps the returned view the inflated root, so the ConstraintLayout
            // cast holds whatever parent is given.
            val root = inflater.inflate(R.layout.item_feed_relink_offer, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each call infers its view type from the constructor parameter it fills; an absent id
            // throws NullPointerException naming that id's resource.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return RelinkOfferBinding(root as ConstraintLayout, find(R.id.image), find(R.id.title), find(R.id.text))
        }
    }
}
