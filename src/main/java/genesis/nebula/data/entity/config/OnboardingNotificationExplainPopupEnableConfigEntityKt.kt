/*
 * Copies the popup config into its model: the option string passes through unchanged, and each
 * option entry becomes a model entry with the same name and flag, in the same order.
 */
@file:JvmName("OnboardingNotificationExplainPopupEnableConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.OnboardingNotificationExplainPopupEnableConfigModel
import unnamed.OptionEnableModel

fun OnboardingNotificationExplainPopupEnableConfigEntity.map(): OnboardingNotificationExplainPopupEnableConfigModel {
    return OnboardingNotificationExplainPopupEnableConfigModel(
        option = option,
        options = options.map {
            OptionEnableModel(
                optionName = it.optionName,
                isEnable = it.isEnable,
            )
        }
    )
}
