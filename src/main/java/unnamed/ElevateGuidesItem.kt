package unnamed

import genesis.nebula.R

object ElevateGuidesItem : LinkItem {

    /**
     * The URL is built once, when the object is first accessed.
     */
    override val url: String = ResourceUtils.buildImageUrl("elevate_astrology_guides")
    override val iconRes: Int = R.drawable.ic_astra_elevate
}
