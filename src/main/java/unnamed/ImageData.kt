/*
 * Calendar model for an image; the one-argument constructor sets no icon and is not full screen.
 */
package unnamed

data class ImageData(
    val background: String?,
    val icon: String?,
    val isFullScreen: Boolean
) : CalendarModel {
    constructor(background: String?) : this(background, null, false)

    override fun toString(): String =
        "Image(background=$background, icon=$icon, isFullScreen=$isFullScreen)"
}
