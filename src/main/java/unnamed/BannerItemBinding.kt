/*
 * Inflates the FAQ banner layout, looks up the title, the image and the indicator by id, and keeps
 * them with the root. Callers then reach these views without lookups of their own.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout item_astrologer_faq_banner, one banner of the FAQ carousel. */
class BannerItemBinding(
    private val rootView: ConstraintLayout,
    val title: AppCompatTextView,
    val image: AppCompatImageView,
    val indicator: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerItemBinding {
            // Inflates without attaching, so parent supplies the root's layout params. The next
            // line adds the view by hand, which needs a non-null parent whenever attachToParent is
            // true.
            val view = inflater.inflate(R.layout.item_astrologer_faq_banner, parent, false)
            if (attachToParent) parent!!.addView(view)
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return BannerItemBinding(view as ConstraintLayout, find(R.id.title), find(R.id.image), find(R.id.indicator))
        }
    }
}
