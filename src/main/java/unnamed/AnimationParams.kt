/*
 * Holds animation settings: session params, a gap, optional width bounds, texts and a style.
 */
package unnamed

class AnimationParams(
    val openParams: SessionParams,
    val gap: Float,
    val minWidth: Float? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val style: Credentials?,
    val maxWidth: Float? = null,
)
