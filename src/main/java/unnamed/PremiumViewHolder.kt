/*
 * View holder for a premium compatibility card. It applies a three-color gradient to
 * premiumGradient once the item view has a layout: right away if layout is already done, otherwise
 * on the first layout pass. bind() then fills the title and trait texts from CompatibilityTraits
 * and shows the blur group only when the content asks for a blurred UI.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat

internal class PremiumViewHolder(val binding: PremiumBinding) : BaseViewHolder(binding.root) {

    init {
        // Apply the gradient once the item view has been laid out
        if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested) {
            // Stops at 0, 0.5 and 1 place the three colors at the start, middle and end, with a
            // radius of 20 dp.
            binding.premiumGradient.setGradient(
                colors = intArrayOf(
                    Color.parseColor("#D81A213D"),
                    Color.parseColor("#F51A213D"),
                    Color.parseColor("#1A213D"),
                ),
                locations = floatArrayOf(0f, 0.5f, 1f),
                radius = 20.dp,
                0,
            )
        } else {
            // The view is not laid out yet, so the gradient is deferred to the first layout
            // change.
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes the gradient apply only once rather than
                    // on every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    binding.premiumGradient.setGradient(
                        colors = intArrayOf(
                            Color.parseColor("#D81A213D"),
                            Color.parseColor("#F51A213D"),
                            Color.parseColor("#1A213D"),
                        ),
                        locations = floatArrayOf(0f, 0.5f, 1f),
                        radius = 20.dp,
                        0,
                    )
                }
            })
        }
    }

    fun bind(content: CompatibilityTraits) {
        binding.content.apply {
            title.text = content.title
            positiveTitle.text = content.positiveTitle
            negativeTitle.text = content.negativeTitle
            // A null trait list leaves the text null; otherwise joinTraits builds the shown
            // string.
            positiveTraits.text = content.positiveTraits?.let { CompatibilityTraits.joinTraits(it) }
            negativeTraits.text = content.negativeTraits?.let { CompatibilityTraits.joinTraits(it) }
        }

        // Blur effect visibility
        binding.blurGroup.visibility = if (content.isBlurredUi) View.VISIBLE else View.GONE
    }
}
