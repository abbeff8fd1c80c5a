/*
 * Fills a compatibility banner from a CompatibilityHoroscopeItem: its texts, its content model,
 * the unlock button's label and click listener, and which groups show for the item's premium and
 * locked flags. The gradient is set once, in init.
 */
package unnamed

import androidx.core.graphics.toColorInt
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import genesis.nebula.R

class PremiumBannerViewHolder(val viewBinding: PremiumBannerBinding) : BaseViewHolder(viewBinding.root) {
    init {
        // doOnLayout runs after the first layout, or at once if the view is already laid out, so
        // the gradient is applied to a measured view.
        itemView.doOnLayout {
            viewBinding.premiumGradient.setGradientBackground(
                intArrayOf(
                    "#D81A213D".toColorInt(),
                    "#F51A213D".toColorInt(),
                    "#1A213D".toColorInt(),
                ),
                floatArrayOf(0.0F, 0.5F, 1.0F),
                20.dp,
                0,
            )
        }
    }

    override fun clear() {
        // Drops the listener so a recycled holder stops pointing at its old item.
        viewBinding.unlockButton.setOnClickListener(null)
    }

    fun bind(data: CompatibilityHoroscopeItem) {
        viewBinding.title.setText(data.text.title)
        viewBinding.description.setText(data.text.description)
        viewBinding.contentView.setModel(data.content)

        val buttonText =
            when {
                data.isBlurredUi -> itemView.context.getString(R.string.button_unlock)
                else -> itemView.context.getString(R.string.compatibility_invitation_unlockForFree)
            }
        viewBinding.unlockButton.apply {
            text = buttonText
            setOnClickListener(ClickActionListener(data, 16))
        }

        // Example: premium and unlocked shows only the update-tomorrow group; not premium and
        // unlocked shows the premium group and gradient; premium and locked shows update-tomorrow,
        // lock icon and gradient.
        val isLocked = data.isLocked
        viewBinding.updateTomorrowGroup.isVisible = data.premium
        viewBinding.iconLock.isVisible = isLocked
        viewBinding.premiumGroup.isVisible = (!data.premium && !isLocked)
        viewBinding.premiumGradient.isVisible = (isLocked || !data.premium)
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
