package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * The views of a credit pack row (item_credit_pack), in the order the balance adapter finds them:
 * its background, credits, tier icon, badge text, price, price per credit, highlight, the group
 * shown while the pack is selected, and its tier title.
 */
class CreditPackItemBinding(
    private val rootView: ConstraintLayout,
    val background: View,
    val credits: AppCompatTextView,
    val icon: AppCompatImageView,
    val promo: AppCompatTextView,
    val price: AppCompatTextView,
    val perCredit: AppCompatTextView,
    val highlight: View,
    val selectionGroup: Group,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
