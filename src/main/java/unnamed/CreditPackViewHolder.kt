package unnamed

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat

class CreditPackViewHolder(
    val binding: CreditPackItemBinding,
    override val onItemClick: (Selectable) -> Unit,
) : ListItemHolder<BalanceOffer>(binding.root, onItemClick) {
    override fun setHighlighted(highlighted: Boolean) {
        binding.selectionGroup.visibility = if (highlighted) View.VISIBLE else View.GONE
    }

    fun bind(value: BalanceOffer) {
        with(binding.promo) {
            value.promoType?.let { type ->
                text = context.getString(type.titleId)
                DimensionUtils.setBackgroundFromHex(this, 30, type.backgroundColor)
                visibility = View.VISIBLE
            } ?: run { visibility = View.GONE }
        }
        val packType = value.type
        binding.title.text = binding.title.context.getString(packType.titleId)
        binding.credits.text = binding.credits.context.getString(2131953358, value.credits.toString())
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(binding.icon.context, packType.iconId)
        )

        with(binding.perCredit) {
            val price = "$${value.perCreditPrice}"
            val fullText = context.getString(2131953359, price)
            val start = fullText.indexOf(price)
            val end = start + price.length
            val spannable = SpannableString(fullText)
            spannable.setForegroundColor(packType.perCreditPriceColor, start, end)
            text = spannable
        }
        binding.price.text = "$${value.usdPrice}"
    }


}
