/*
 * Maps free trial config into domain models, normalizing the trial type string and converting the
 * nested info screen and its format only when they are present.
 */
package ob.co.core.config.data.entity

import unnamed.ChatFreeTrialPromotions
import unnamed.InfoScreen
import unnamed.InfoScreenFormat

fun ChatFreeTrialPromotionsConfigEntity.map(): ChatFreeTrialPromotions {
    return ChatFreeTrialPromotions(
        isEnabled = isEnabled,
        trialType = freeTrialType?.normalizeTrialType(),
        infoScreen = infoScreen?.map()
    )
}

/**
 * Swaps underscores for hyphens, so free_trial becomes free-trial; other characters stay the same.
 */
private fun String.normalizeTrialType(): String {
    return this.replace('_', '-')
}

fun InfoScreenFormatConfigEntity.map(): InfoScreenFormat {
    // This when has no else branch, so any new constant in the entity enum needs a branch here
    // before it compiles.
    return when (this) {
        InfoScreenFormatConfigEntity.Screen -> InfoScreenFormat.Screen
        InfoScreenFormatConfigEntity.Popup -> InfoScreenFormat.Popup
    }
}

fun InfoScreenConfigEntity.map(): InfoScreen {
    return InfoScreen(
        buttonTitle = buttonTitle,
        imageUrl = imageUrl,
        designName = designName,
        format = format?.map()
    )
}
