package genesis.nebula.module.astrologer.feed.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import unnamed.PriceChange

/**
 * The pinned banner of a personal ("keen") chat offer: the old and the new price, and a tap that
 * opens the offer.
 */
class KeenOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val oldPrice = AppCompatTextView(context)
    private val newPrice = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        addView(oldPrice)
        addView(newPrice)
    }

    fun setModel(model: PriceChange) {
        oldPrice.text = model.oldPrice
        newPrice.text = model.newPrice
        setOnClickListener { model.onClick?.invoke() }
    }
}
