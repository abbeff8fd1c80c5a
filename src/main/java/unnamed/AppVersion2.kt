/*
 * Holds a major.minor.patch version with an optional pre-release label, parsed from strings such
 * as "2.10.3-beta". Ordering, equality and hash all ignore preRelease, so "1.2.3-beta" equals
 * "1.2.3"; the label only shows in toString. The companion constants are 0.0.0, 0.1.0 and 1.0.0.
 */
package unnamed

import java.math.BigInteger
import java.util.regex.Pattern

class AppVersion2(val major: Int, val minor: Int, val preRelease: String, val patch: Int)  :
    Comparable<AppVersion2> {

    companion object {
        val UNDEFINED = AppVersion2(0, 0, "", 0)

        val DEFAULT = AppVersion2(0, 1, "", 0)

        val INFINITY = AppVersion2(1, 0, "", 0)
    }

    /**
     * Builds the digits of major, minor padded to 3 and patch padded to 3, then reads their
     * character bytes as a positive number. For example, 1.2.3 gives "1002003". A longer string
     * always compares larger, so 10.0.0 ("10000000") is above 9.99.99 ("9099099").
     */
    private val bigInteger by lazy {
        BigInteger(
            /* signum = */ 1,
            "${major}${minor.toString().padStart(3, '0')}${patch.toString().padStart(3, '0')}".toByteArray()
        )
    }

    override fun compareTo(other: AppVersion2): Int {
        return bigInteger.compareTo(other.bigInteger)
    }

    override fun equals(other: Any?): Boolean {
        return other is AppVersion2 && major == other.major && minor == other.minor && patch == other.patch
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String {
        val suffix = if (preRelease.isNotBlank()) "-${preRelease}" else ""
        return "${major}.${minor}.$patch$suffix"
    }

    object Parser {

        @JvmStatic
        fun parse(value: String?): AppVersion2? {
            if (value.isNullOrBlank()) return null

            // The whole string must match, with exactly three numeric parts, so "1.2" returns
            // null; anything after the first hyphen becomes preRelease.
            val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(value)
            if (!matcher.matches()) return null

            val major = matcher.group(1)?.toInt() ?: return null
            val minor = matcher.group(2)?.toInt() ?: return null
            val patch = matcher.group(3)?.toInt() ?: return null
            val preRelease = matcher.group(4) ?: ""

            val default = AppVersion2.DEFAULT
            return AppVersion2(major, minor, preRelease = preRelease, patch = patch)
        }
    }
}
