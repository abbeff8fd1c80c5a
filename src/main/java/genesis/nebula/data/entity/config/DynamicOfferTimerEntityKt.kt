/*
 * Copies the enable flag and the minute limit unchanged into DynamicOfferTimer.
 */
package genesis.nebula.data.entity.config

import unnamed.DynamicOfferTimer

fun DynamicOfferTimerEntity.map(): DynamicOfferTimer {
    return DynamicOfferTimer(
        isEnable = isEnable,
        maxMinutes = maxMinutes
    )
}
