package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/*
 * The landing paywall's rows that LandingAdapter makes and binds (see the adapter): their
 * holders and the bindings of their layouts, with only the views it reads.
 */

/** Layout view_premium_image_item: the header picture with its close button. */
class ViewPremiumImageItemBinding(
    private val rootView: FrameLayout,
    val action: AppCompatImageButton,
    val image: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Layout picture_item: a picture; the root is the picture itself. */
class PictureItemBinding(
    private val rootView: AppCompatImageView,
    val image: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Layout view_landing_footer: the purchase button and the terms' links. */
class ViewLandingFooterBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatButton,
    val cleanItems: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The header picture's row. */
class PremiumImageViewHolder(val binding: ViewPremiumImageItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A picture's row. */
class PictureImageViewHolder(val binding: PictureItemBinding) : RecyclerView.ViewHolder(binding.root)
