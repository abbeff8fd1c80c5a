package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingOnboardingBlockBody

/**
 * Converts the stored entity to the domain model field for field. The nested list keeps its order,
 * and an empty list stays empty.
 */
fun ReadingOnboardingBlockBodyEntity.map(): ReadingOnboardingBlockBody = ReadingOnboardingBlockBody(
    firstDay = firstDay.map(),
    introductionOnboarding = introductionOnboarding.map { it.map() },
)

fun ReadingOnboardingBlockBodyEntity.FirstDayEntity.map(): ReadingOnboardingBlockBody.FirstDay =
    ReadingOnboardingBlockBody.FirstDay(
        title = title,
        subtitle = subtitle,
        image = image
    )

fun ReadingOnboardingBlockBodyEntity.IntroductionOnboardingEntity.map(): ReadingOnboardingBlockBody.IntroductionOnboarding =
    ReadingOnboardingBlockBody.IntroductionOnboarding(
        title = title,
        image = image,
        buttonTitle = buttonTitle
    )

/**
 * Reverse of the mapping above, so a body can go to the entity and back without losing any field.
 */
fun ReadingOnboardingBlockBody.map() = ReadingOnboardingBlockBodyEntity(
    firstDay = firstDay.map(),
    introductionOnboarding = introductionOnboarding.map { it.map() }
)

fun ReadingOnboardingBlockBody.FirstDay.map() = ReadingOnboardingBlockBodyEntity.FirstDayEntity(
    title = title,
    subtitle = subtitle,
    image = image
)

fun ReadingOnboardingBlockBody.IntroductionOnboarding.map() =
    ReadingOnboardingBlockBodyEntity.IntroductionOnboardingEntity(
        title = title,
        image = image,
        buttonTitle = buttonTitle
    )
