/*
 * Picks the random source by Android SDK level. It returns RandomProvider below 34, and
 * ThreadLocalRandomSource at 34 or above or when the level cannot be read.
 */
package unnamed

public open class PlatformFactory : ThrowableSuppressionStrategy() {

    private object SdkVersion {
        // Build.VERSION.SDK_INT read through reflection; null when missing or not positive
        val sdkInt: Int? = try {
            // Reflection lets the lookup fail without breaking class loading when android.os.Build
            // is absent. Any failure is caught below. The value is computed once, when the object
            // is first accessed.
            val sdkIntField =
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT")

            (sdkIntField.get(null) as? Int)?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }

    override fun createStrategy(): Random2 {
        val sdkVersion = SdkVersion.sdkInt
        // For example, SDK 33 gives RandomProvider, while SDK 34 or a null level gives
        // ThreadLocalRandomSource.
        return if (sdkVersion != null && sdkVersion < 34) {
            RandomProvider()
        } else {
            ThreadLocalRandomSource()
        }
    }
}
