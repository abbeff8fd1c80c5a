/*
 * Builds a banner row whose image is requested from Glide once, when the holder is constructed,
 * using the key in FreeReportBannerConfig. The image is center-cropped and rounded, and a solid
 * rounded placeholder shows until it loads; clear only detaches the row's click listener.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class BannerViewHolder2(
        private val binding: BannerBinding
) : BaseViewHolder(binding.root) {

    init {

        with(binding) {
            // Converted once and reused for all four corners, so the rounding is uniform;
            // CenterCrop is listed first, so the corners are cut from the already cropped bitmap.
            val cornersRadius = itemView.context.toPixels(12)
            Glide.with(itemView)
                    .load(FreeReportBannerConfig.bannerKey)
                    .apply(ImageOptions.defaultOptions())
                    .transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                    cornersRadius,
                                    cornersRadius,
                                    cornersRadius,
                                    cornersRadius
                            )
                    )
                    .placeholder(createRoundedColorDrawable(12, "#091132"))
                    .into(image)
        }
    }

    /**
     * Only the click listener is reset; the image requested in init stays in place.
     */
    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
