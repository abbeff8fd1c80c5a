package unnamed

abstract class Visibility3(
    /**
     * String representation of this visibility value.
     */
    val name: String,
    val isExposed: Boolean
) {
    /**
     * Returns:
     * * 0 if `otherVisibility` is `this`;
     * * the difference of their ranks in [VisibilityOrder.ranks];
     * * `null` if either has no rank or both ranks are equal.
     */
    open fun compareVisibility(otherVisibility: Visibility3): Int? {
        if (this === otherVisibility) return 0
        val first = VisibilityOrder.ranks[this]
        val second = VisibilityOrder.ranks[otherVisibility]
        // Example: ranks 3 and 1 give 2; equal ranks give null, but the same instance gives 0.
        return if (first != null && second != null && first != second) first - second else null
    }

    open val displayName: String
        get() = name

    open fun normalize(): Visibility3 = this

    /**
     * Final, so subclasses change the printed text through displayName instead.
     */
    final override fun toString() = displayName
}
