/*
 * Maps the free trial promotion entity to its model, passing nullable parts through ?. so that a
 * null type or info screen stays null. The type string is rewritten on the way, and the info
 * screen and its format go through their own mappers.
 */
@file:JvmName("ChatFreeTrialPromotionsConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.FreeTrialPromotionsModel
import unnamed.InfoScreenFormatModel
import unnamed.InfoScreenModel

fun ChatFreeTrialPromotionsConfigEntity.map(): FreeTrialPromotionsModel {
    return FreeTrialPromotionsModel(
        isEnabled = isEnabled,
        freeTrialType = freeTrialType?.normalizeTrialType(),
        infoScreen = infoScreen?.map(),
    )
}

/**
 * Swaps every underscore for a hyphen, so "x_y_z" becomes "x-y-z"; a string without underscores is
 * returned unchanged.
 */
private fun String.normalizeTrialType(): String {
    return replace('_', '-')
}

/**
 * The when has no else branch, so a new format constant needs a branch here before this compiles.
 */
fun InfoScreenFormatConfigEntity.map(): InfoScreenFormatModel {
    return when (this) {
        InfoScreenFormatConfigEntity.Screen -> InfoScreenFormatModel.Screen
        InfoScreenFormatConfigEntity.Popup -> InfoScreenFormatModel.Popup
    }
}

fun InfoScreenConfigEntity.map(): InfoScreenModel {
    return InfoScreenModel(
        buttonTitle = buttonTitle,
        imageUrl = imageUrl,
        designName = designName,
        format = format?.map()
    )
}
