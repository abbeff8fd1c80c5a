/*
 * A version whose major is fixed at 1. Major, minor and patch are packed into one int code, and
 * that code alone decides ordering, equality and hash. Minor and patch must each lie in 0..255.
 */
package unnamed

internal class AppVersion3(
    val minor: Int,
    val patch: Int,
) : Comparable<AppVersion3> {

    val major: Int = 1
    /**
     * Each part gets its own byte, so version 1.8.10 packs to 65536 + 2048 + 10 = 67594.
     */
    val code: Int = major.shl(16) + minor.shl(8) + patch

    init {
        require(minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    override fun compareTo(other: AppVersion3): Int {
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is AppVersion3 -> false
            else -> code == other.code
        }
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        val MIN_SUPPORTED: AppVersion3 = AppVersion3(minor = 8, patch = 10)
    }
}
