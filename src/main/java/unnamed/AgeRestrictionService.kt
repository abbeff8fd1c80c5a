package unnamed

/**
 * The age restriction (see its implementer AgeVerifier and its callers): whether a birth year is
 * old enough, and whether the stored user's is.
 */
interface AgeRestrictionService {

    fun isSelectable(): Boolean

    fun isSelected(year: Int): Boolean
}
