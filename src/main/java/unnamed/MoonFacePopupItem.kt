/*
 * Supplies the image URL for the moon face popup, with a local placeholder drawable.
 */
package unnamed

import genesis.nebula.R

internal class MoonFacePopupItem : BannerImage {

    override val url: String = imageUrl("popup_moon_face")

    override val placeholderRes: Int = R.drawable.ic_palmistry_popup_moon
}
