package unnamed

/**
 * The age restriction (not in the tree; written from its implementer AgeVerifier and its callers):
 * whether a birth year is old enough, and whether the stored user's is.
 */
interface AgeRestrictionService {

    fun isSelectable(): Boolean

    fun isSelected(year: Int): Boolean
}
