/*
 * Holds the reading onboarding block body as read through Gson and converts it in both directions
 * with the domain ReadingOnboardingBlockBody. Each map on an entity builds the matching domain
 * object, and each map on a domain object builds the entity, including the nested first day and
 * list items. A body can therefore go to domain form and back with the same field values.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.contentblock.ReadingOnboardingBlockBody

class ReadingOnboardingBlockBodyEntity(
    @SerializedName("first_day") val firstDay: FirstDayEntity,
    @SerializedName("value_props") val introductionOnboarding: List<IntroductionOnboardingEntity>,
) : ContentBlockBodyEntity {
    class FirstDayEntity(
        val title: String,
        val subtitle: String,
        val image: String,
    )

    class IntroductionOnboardingEntity(
        val title: String,
        val image: String,
        @SerializedName("button_title") val buttonTitle: String,
    )
}

/**
 * The receiver type decides which direction each nested map() call takes, so these same-named
 * functions do not call themselves recursively.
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
 * The reverse direction, from domain back to entity, copies the same fields one for one.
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
