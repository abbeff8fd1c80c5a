/*
 * Maps free-trial promotion entities to domain models. Nulls pass through safe calls, and each
 * config enum constant becomes the domain constant of the same name.
 */
package genesis.nebula.data.entity.config

import unnamed.FreeTrialType
import unnamed.ChatFreeTrialPromotions
import unnamed.InfoScreen
import unnamed.InfoScreenFormat

fun ChatFreeTrialPromotionsConfigEntity.map(): ChatFreeTrialPromotions {
    return ChatFreeTrialPromotions(
        isEnabled = isEnabled,
        freeTrialType = freeTrialType?.map(),
        infoScreen = infoScreen?.map()
    )
}

fun InfoScreenConfigEntity.map(): InfoScreen {
    return InfoScreen(
        buttonTitle = buttonTitle,
        imageUrl = imageUrl,
        designName = designName,
        format = format?.map()
    )
}

/**
 * The when has no else branch, so any constant added to InfoScreenFormatConfigEntity needs a
 * branch here before the code compiles.
 */
fun InfoScreenFormatConfigEntity.map(): InfoScreenFormat {
    return when (this) {
        InfoScreenFormatConfigEntity.Screen -> InfoScreenFormat.Screen
        InfoScreenFormatConfigEntity.Popup -> InfoScreenFormat.Popup
    }
}

/**
 * Exhaustive like the format mapper; MinutesForExpert and MinutesForExperts stay distinct.
 */
fun FreeTrialTypeConfigEntity.map(): FreeTrialType {
    return when (this) {
        FreeTrialTypeConfigEntity.MinutesForExpert -> FreeTrialType.MinutesForExpert
        FreeTrialTypeConfigEntity.MinutesForExperts -> FreeTrialType.MinutesForExperts
    }
}
