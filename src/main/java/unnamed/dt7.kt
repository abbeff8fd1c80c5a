package unnamed

import genesis.nebula.R

/**
 * Popup link item pairing the moon-face image URL with its icon.
 */
internal class MoonFacePopupItem : LinkItem {

    override val url: String = imageUrl("popup_moon_face")

    override val icon: Int = R.drawable.ic_palmistry_popup_moon
}
