/*
 * Adds a suppressed exception, choosing the method from the Android SDK level, which is read once
 * by reflection.
 */
package unnamed

internal open class ThrowableSuppressionStrategy : SuppressedExceptionHelper() {

    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // Throwable.addSuppressed is used on API 19 and above, and also when no SDK level is
        // known, such as off Android. Otherwise the superclass handles it; for example, SDK 18
        // goes to super.
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }
    }

    private object SdkVersion {
        val sdkInt: Int?

        init {
            val version = try {
                // Any failure, such as a missing Build class or a non-Int value, leaves the
                // version null.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (x: Throwable) {
                /* ignore */
                null
            }
            // Zero or negative values count as unknown.
            sdkInt = version?.takeUnless { it <= 0 }
        }
    }
}
