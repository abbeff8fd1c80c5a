/*
 * Exposes one image URL, built once from a fixed key through buildImageUrl.
 */
package unnamed

object BlurGuideConstants : GuideImageSource {

    val blurGuideKey = "guide_relationship_rekindle_blur".buildImageUrl()

}
