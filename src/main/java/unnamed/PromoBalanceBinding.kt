package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout view_balance_promo_button (the balance offer's button), in the form
 * the view-binding generator writes; PromoBalanceButtonView looks its views up.
 */
class PromoBalanceBinding(
    private val rootView: ConstraintLayout,
    val getButton: AppCompatButton,
    val label: AppCompatTextView,
    val offerSubTitle: AppCompatTextView,
    val offerTitle: AppCompatTextView,
    val promoButtonView: AppCompatImageView,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
