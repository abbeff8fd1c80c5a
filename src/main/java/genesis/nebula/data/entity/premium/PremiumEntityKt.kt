/*
 * Converts premium status both ways between the Gson-mapped entity and the domain PremiumStatus,
 * field by field; wasTrialList is copied into a new list, and a null list stays null.
 */
package genesis.nebula.data.entity.premium

import unnamed.PremiumStatus

fun PremiumEntity.toDomain(): PremiumStatus {
    return PremiumStatus(
        premium = premium,
        webPremium = isWebPremium,
        autoRenewsEnabled = isAutoRenewsEnabled,
        wasTrialList = wasTrialList?.map { it },
        wasPaidPremium = wasPaidPremium,
        trial = trial
    )
}

/**
 * isNeedWinback is not passed here, so the entity it builds always has the default false.
 */
fun PremiumStatus.toEntity(): PremiumEntity {
    return PremiumEntity(
        premium = premium,
        isWebPremium = webPremium,
        isAutoRenewsEnabled = autoRenewsEnabled,
        wasTrialList = wasTrialList?.map { it },
        wasPaidPremium = wasPaidPremium,
        trial = trial
    )
}
