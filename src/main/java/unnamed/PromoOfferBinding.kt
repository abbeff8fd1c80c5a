package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout view_promo_offer2, as PromoOfferView builds it. */
class PromoOfferBinding(
    val button: AppCompatButton,
    val cross: AppCompatTextView,
    val layout: ConstraintLayout,
    val container: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = layout
}
