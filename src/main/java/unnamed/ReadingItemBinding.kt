/*
 * Inflates the reading row layout and wraps its root together with the image, title and subtitle
 * views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout item_reading, a reading offered in the chats list. */
class ReadingItemBinding(
    private val rootView: LinearLayout,
    val image: AppCompatImageView,
    val title: AppCompatTextView,
    val subtitle: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReadingItemBinding {
            // Inflated against the parent for its layout params but not attached to it; the root
            // must be a LinearLayout.
            val view = inflater.inflate(R.layout.item_reading, parent, false) as LinearLayout
            // A missing id gives null here, which the constructor's non-null parameters reject
            // with an exception.
            return ReadingItemBinding(view, view.findViewById(R.id.image), view.findViewById(R.id.title), view.findViewById(R.id.subtitle))
        }
    }
}
