package unnamed

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * An astrologer's card: photo and status, name, rating, the chat's price and the chat button. The
 * card, its chat button and its video button report their taps through the astrologer's action.
 */
class AstrologerItemViewHolder(val binding: AstrologerItemBinding) : BaseViewHolder(binding.root) {

    fun bind(astrologer: Astrologer) = with(binding) {
        Glide.with(avatar).load(astrologer.imageUrl).placeholder(genesis.nebula.R.drawable.img_article_placeholder).circleCrop().into(avatar)
        statusIcon.setImageResource(astrologer.status.drawableId)
        name.text = astrologer.astrologerName
        rating.text = astrologer.rating.toString()
        price.text = astrologer.getPriceLabel(root.context)
        askButton.text = astrologer.getPriceOrFreeLabel(root.context)
        playButton.isVisible = astrologer.videoUrl != null
        root.setOnClickListener { astrologer.onClicked(astrologer) }
        askButton.setOnClickListener { astrologer.actionButtonOnClick(astrologer) }
        playButton.setOnClickListener { astrologer.onPlayClicked(astrologer) }
    }

    /** A change of status or free minutes, without binding the whole card again. */
    fun update(payload: ItemChangePayload) = with(binding) {
        payload.status?.let { statusIcon.setImageResource(it.drawableId) }
        payload.actionButtonText?.let { askButton.text = it }
    }
}
