/*
 * View holder that shows a banner image with rounded, center-cropped corners and hands row taps to
 * the bound offer; clear detaches the tap listener when the row is recycled.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ClickableItemViewHolder2(
    private val binding: ClickableItemBinding
) : BaseViewHolder(binding.root) {

    /**
     * 12dp converted to pixels once per holder and used for all four corners.
     */
    private val cornerRadius = itemView.context.dpToPx(12).toFloat()

    override fun clear() {
        binding.root.setOnClickListener(null)
    }

    fun bind(offer: Offer) = with(binding) {
        // The image source is FreeReportBannerConfig.bannerKey, not a field of the offer, so every
        // bound row loads the same banner.
        Glide.with(image)
            .load(FreeReportBannerConfig.bannerKey)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                CenterCrop(),
                GranularRoundedCorners(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            )
            .placeholder(ViewUtils.createPlaceholder(12, "#091132"))
            .into(image)

        // Replaced on each bind, so a recycled row calls only the latest offer.
        root.setOnClickListener {
            offer.click()
        }
    }
}
