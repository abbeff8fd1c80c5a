package unnamed

/**
 * The user's premium as the premium service reports it: premium at all, bought on the web,
 * renewing, the trials taken, whether premium was ever paid, and whether it is a trial now.
 */
class PremiumStatus(
    val premium: Boolean,
    val webPremium: Boolean,
    val autoRenewsEnabled: Boolean,
    val wasTrialList: List<String>?,
    val wasPaidPremium: Boolean?,
    val trial: Boolean,
)
