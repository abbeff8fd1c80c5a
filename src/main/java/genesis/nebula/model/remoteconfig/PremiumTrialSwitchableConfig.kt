/*
 * Passes isSwitchOn, title and subtitle, in that order, into an hzd.
 */
package genesis.nebula.model.remoteconfig

import unnamed.hzd

fun PremiumTrialSwitchableConfig.TrialSwitchTexts.map(): hzd = hzd(
    isSwitchOn,
    title,
    subtitle,
)
