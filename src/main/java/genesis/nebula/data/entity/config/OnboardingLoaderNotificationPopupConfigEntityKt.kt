/*
 * Copies option and isEnabled one-to-one into OnboardingLoaderNotificationPopup.
 */
package genesis.nebula.data.entity.config

import unnamed.OnboardingLoaderNotificationPopup

fun OnboardingLoaderNotificationPopupConfigEntity.map() = OnboardingLoaderNotificationPopup(
    option = option,
    isEnabled = isEnabled,
)
