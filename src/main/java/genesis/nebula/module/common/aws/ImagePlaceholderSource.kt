package genesis.nebula.module.common.aws

import androidx.annotation.DrawableRes

/**
 * A remote image with a bundled drawable that shows until the remote one has loaded; 0 means none.
 */
interface ImagePlaceholderSource : ImageSource {
    @get:DrawableRes
    val placeholderResId: Int
}
