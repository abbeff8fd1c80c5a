/*
 * Binds the promo banner's root layout to its image, inner container, button and text views,
 * handing back the root as the binding's root.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout view_promo_banner, as PromoBannerView builds it. */
class PromoBannerBinding(
    private val rootView: ConstraintLayout,
    val imageView: AppCompatImageView,
    val container: ConstraintLayout,
    val button: AppCompatButton,
    val textView: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the root the constructor took, typed as its ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
