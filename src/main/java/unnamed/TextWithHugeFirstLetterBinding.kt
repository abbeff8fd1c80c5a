/*
 * Ties layout item_feed_huge_first_letter's LinearLayout root to its firstLetter and text views.
 * inflate inflates without attaching, adds the root to the parent only when asked, then hands it
 * to bind, which finds each child by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_huge_first_letter, in the form the view-binding generator writes.
 */
class TextWithHugeFirstLetterBinding(
    private val rootView: LinearLayout,
    val firstLetter: TextView,
    val text: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): TextWithHugeFirstLetterBinding {
            // With attachToRoot false, inflate returns the new root itself, not the parent, so
            // bind gets the LinearLayout it casts.
            val root = inflater.inflate(R.layout.item_feed_huge_first_letter, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): TextWithHugeFirstLetterBinding {
            // A missing id fails here with its resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return TextWithHugeFirstLetterBinding(rootView as LinearLayout, find(R.id.firstLetter), find(R.id.text))
        }
    }
}
