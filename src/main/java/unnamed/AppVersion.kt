package unnamed

/**
 * Version made of numeric components; a missing component is -1.
 */
abstract class AppVersion(vararg numbers: Int) {
    /**
     * All version components, in order.
     */
    val components: IntArray

    /** The major version component. */
    val major: Int

    /** The minor version component. */
    val minor: Int

    /** The patch version component. */
    val patch: Int

    /**
     * The components after the patch component.
     */
    val extraComponents: List<Int>

    init {
        this.components = numbers
        this.major = numbers.getOrNull(0) ?: -1
        this.minor = numbers.getOrNull(1) ?: -1
        this.patch = numbers.getOrNull(2) ?: -1
        // Extras exist only past three components, e.g. (1, 2, 3, 4, 5) gives [4, 5].
        this.extraComponents = if (numbers.size > 3) numbers.drop(3).toList() else emptyList()
    }

    /**
     * Checks if this version is at least a specified minimum.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares in order major, minor, patch; extras are ignored. For example, 2.0.0 is at
        // least 1.9.9.
        return when {
            this.major > major -> true
            this.major < major -> false
            this.minor > minor -> true
            this.minor < minor -> false
            else -> this.patch >= patch
        }
    }

    /**
     * With a zero major, both majors must be zero and the minors equal; otherwise the majors must
     * match and this minor may not exceed the one of [ourVersion].
     */
    fun isCompatibleWith(ourVersion: AppVersion): Boolean {
        val theirMinor = minor
        val ourMinor = ourVersion.minor
        val ourMajor = ourVersion.major
        // For example, 1.2 against our 1.3 is compatible, but 0.2 against 0.3 is not.
        return if (major == 0) ourMajor == 0 && theirMinor == ourMinor else major == ourMajor && theirMinor <= ourMinor
    }

    /**
     * Subclasses never equal each other. A missing component equals an explicit -1.
     */
    override fun equals(other: Any?): Boolean {
        return other != null &&
            javaClass == other.javaClass &&
            major == (other as AppVersion).major &&
            minor == other.minor &&
            patch == other.patch &&
            extraComponents == other.extraComponents
    }

    override fun hashCode(): Int {
        // Each step computes 32 * result + next, using the same fields that equals compares.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    override fun toString(): String {
        // Output stops at the first -1, so (1, -1, 3) prints "1". No components, or a leading -1,
        // gives "unknown".
        val firstMinusOneComponent = components.takeWhile { it != -1 }
        return if (firstMinusOneComponent.isEmpty()) "unknown" else
            firstMinusOneComponent.joinToString(".")
    }
}
