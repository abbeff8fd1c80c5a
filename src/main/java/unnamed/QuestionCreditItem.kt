package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

/**
 * A credits pack of the balance screen: its title, the credits it gives and the button that buys
 * it (a tap reports the pack's product with the pack).
 */
class QuestionCreditItem(context: Context) : LinearLayout(context) {

    val titleView = AppCompatTextView(context)
    val buyButton = AppCompatButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(buyButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    var model: CreditPackItem? = null
        set(value) {
            field = value
            titleView.text = value?.let { listOfNotNull(it.title, it.formatValue(it.scale)).joinToString(" · ") }
            buyButton.text = value?.priceInfo?.price
            buyButton.setOnClickListener { value?.let { it.onChanged(it.priceInfo, it) } }
        }
}

/** The balance list's holder of a credits pack. */
class CreditViewHolder(context: Context) : BaseViewHolder(QuestionCreditItem(context))

/** The balance list's holder of the offer's header image. */
class HeaderImageViewHolder(context: Context) : BaseViewHolder(androidx.appcompat.widget.AppCompatImageView(context))
