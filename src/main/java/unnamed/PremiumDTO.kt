/*
 * Immutable premium-status flags with value equality from the data class.
 */
package unnamed

data class PremiumDTO(
    val isWebPremium: Boolean,
    val isNeedWinback: Boolean,
    val isAutoRenewsEnabled: Boolean,
)
