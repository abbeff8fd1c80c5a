/*
 * Converts between the flat reward popup entity and the domain model. The domain model groups the
 * three bonus fields into BonusSection and the two button labels into ButtonTitles. The two map
 * functions reverse each other field by field, so a round trip keeps every value.
 */
package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.RewardPopupBlockBody

fun RewardPopupBlockBody.map(): RewardPopupBlockBodyEntity =
    RewardPopupBlockBodyEntity(
        imageDollars = imageDollars,
        imageCredits = imageCredits,
        title = title,
        description = description,
        titleBonus = bonusSection.titleBonus,
        labelBonus = bonusSection.labelBonus,
        imageBonus = bonusSection.imageBonus,
        actionButton = buttonTitles.actionButton,
        skipButton = buttonTitles.skipButton,
    )

/**
 * Builds fresh BonusSection and ButtonTitles objects from the flat fields on each call.
 */
fun RewardPopupBlockBodyEntity.map(): RewardPopupBlockBody =
    RewardPopupBlockBody(
        imageDollars = imageDollars,
        imageCredits = imageCredits,
        title = title,
        description = description,
        bonusSection = RewardPopupBlockBody.BonusSection(
            titleBonus = titleBonus,
            labelBonus = labelBonus,
            imageBonus = imageBonus,
        ),
        buttonTitles = RewardPopupBlockBody.ButtonTitles(
            actionButton = actionButton,
            skipButton = skipButton,
        ),
    )
