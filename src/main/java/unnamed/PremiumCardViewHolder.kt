/*
 * Binds a compatibility card: an optional icon, title, subtitle and short content. It shows the
 * details button and makes the whole item clickable only when both full content and an action
 * exist. A blur group appears for blurred models. A three-stop gradient is applied to the premium
 * background after layout.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

class PremiumCardViewHolder(
    val binding: PremiumCardBinding,
) : BaseViewHolder(binding.root) {

    init {
        // doOnLayout runs the block after the next layout, or at once if the view is already laid
        // out.
        itemView.doOnLayout {
            DimensionUtils.applyGradient(
                binding.premiumGradient,
                intArrayOf(
                    Color.parseColor("#D81A213D"),
                    Color.parseColor("#F51A213D"),
                    Color.parseColor("#1A213D"),
                ),
                floatArrayOf(0f, 0.5f, 1f),
                20.dpToPx,
                0,
            )
        }
    }

    /**
     * Drops the click action set in bind, so a recycled holder does not fire the previous card's
     * action.
     */
    override fun clear() {
        itemView.setOnClickListener(null)
    }

    fun bind(model: CompatibilityInfoContent) = with(binding) {
        model.iconUrl?.let {
            Glide.with(icon).load(it).into(icon)
            icon.visibility = View.VISIBLE
        } ?: run { icon.isVisible = false }
        title.text = model.title
        subtitle.text = model.subtitle
        content.setModel(model.shortContent)

        val hasFullContent = model.fullContent != null &&
            model.action != null
        detailsBtn.isVisible = hasFullContent
        // When this is false no listener is set here, so a reused holder relies on clear() to
        // remove the old one.
        if (hasFullContent) {
            itemView.setOnClickListener {
                model.action?.invoke()
            }
        }
        blurGroup.isVisible = model.isBlurredUi
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
