package unnamed

import androidx.core.view.isVisible
import genesis.nebula.R

/**
 * The wide card of an astrologer: rounded top corners on its photo, and its free minutes in the
 * extra text while it has any.
 */
class AstrologerExtendedViewHolder(val binding: AstrologerExtendedBinding) : BaseViewHolder(binding.root) {

    val cornerRadius = itemView.context.dpToPx(12).toFloat()

    fun bindFreeMinutes(freeMinutes: Int) {
        binding.extraText.isVisible = freeMinutes > 0
        binding.extraText.text = itemView.context.getString(R.string.common_chat_first_minute, freeMinutes.toString())
    }
}
