/*
 * Value holder whose equality and hash depend only on its display feature list.
 */
package unnamed

class WindowLayoutInfoHolder(val displayFeatures: List<Boundable>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as WindowLayoutInfoHolder

        if (displayFeatures != other.displayFeatures) return false

        return true
    }

    override fun hashCode(): Int = displayFeatures.hashCode()

    /**
     * For example, two features print as "WindowLayoutInfo{ DisplayFeatures[a, b] }".
     */
    override fun toString(): String =
        "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures.joinToString(", ") + "] }"
}
