package unnamed

import android.content.res.Resources

/**
 * Turns the name of a remote image into its URL on the media host, in the density folder of this
 * device's screen.
 */
object AwsUrlResolver {
    @JvmStatic
    fun awsPathToUrl(imageName: String): String {
        // Uses the system display metrics, not the activity's. For example, 420 dpi selects
        // xxhdpi, and anything above 640 falls back to mdpi.
        val resources = Resources.getSystem()
        val dpiFolder = when (resources.displayMetrics.densityDpi) {
            in 0..160 -> "mdpi/"
            in 161..240 -> "hdpi/"
            in 241..320 -> "xhdpi/"
            in 321..480 -> "xxhdpi/"
            in 481..640 -> "xxxhdpi/"
            else -> "mdpi/"
        }
        return "https://media.cdn.example/app_remote_assets/android/$dpiFolder$imageName.webp"
    }
}
