/*
 * Version number checked against LATEST, which is 1.5.1. Strict versions defer to
 * isCompatibleWith; the rest need major 1 and a minor of at most 6, so 1.6 passes and 1.7 fails.
 * Version 1.0 is always rejected.
 */
package unnamed

class SemanticVersion(
    versionArray: IntArray,
    @JvmField val isStrict: Boolean = false
) : AppVersion(versionArray.copyOf()) {

    constructor(vararg numbers: Int) : this(numbers)

    fun isCompatibleWithLatest(): Boolean {
        val compatible = if (isStrict) isCompatibleWith(LATEST) else {
            major == LATEST.major && minor <= LATEST.minor + 1
        }
        return (major != 1 || minor != 0) && compatible
    }

    companion object {
        @JvmField
        val LATEST = SemanticVersion(1, 5, 1)

        init {
            // An empty version is built on class load and not kept
            SemanticVersion()
        }
    }
}
