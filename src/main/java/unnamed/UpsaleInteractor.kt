package unnamed

/**
 * What an upsale screen asks of the premium state (PremiumChecker2 answers it).
 */
interface UpsaleInteractor {
    fun isPremium(): Boolean
}
