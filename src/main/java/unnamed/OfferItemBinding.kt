package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of a special offer's card (item_offer_item), in the order the offers adapter finds them. */
class OfferItemBinding(
    private val rootView: ConstraintLayout,
    val description: AppCompatTextView,
    val firstBackground: View,
    val label: AppCompatTextView,
    val price: AppCompatTextView,
    val secondBackground: View,
    val title: AppCompatTextView,
    val discount: AppCompatTextView,
    val thirdBackground: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
