/*
 * Binds one relink offer item into a card row. It sets a title and an optional subtitle, loads two
 * images with Glide and adds a click that runs the item's optional action. clear() removes the
 * click listener so a row waiting for reuse holds no action.
 */
package unnamed

import androidx.core.view.isVisible
import com.bumptech.glide.Glide

class CardViewHolder2(
    val binding: CardItemBinding
) : BaseViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    fun bind(qf: RelinkOfferItem) {
        with(binding) {
            tvTitle.text = qf.text1
            tvSubTitle.run {
                text = qf.text2
                // Visibility is set on every bind, so a row reused after an item with a subtitle
                // hides the view when text2 is null.
                isVisible = qf.text2 != null
            }
            Glide.with(itemView)
                .load(qf.imageId)
                .into(imgTitle)
            Glide.with(itemView)
                .load(qf.source)
                .into(ivSourceImage)
            // When action is null, a click does nothing.
            itemView.setOnClickListener {
                qf.action?.invoke()
            }
        }
    }

}
