package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

/**
 * The JSON key `value_props` is bound to `introductionOnboarding`, so the property name differs
 * from the wire name.
 */
class ReadingOnboardingBlockBodyEntity(
    @SerializedName("first_day") val firstDay: FirstDayEntity,
    @SerializedName("value_props") val introductionOnboarding: List<IntroductionOnboardingEntity>,
) : ContentBlockBodyEntity {
    class FirstDayEntity(
        val title: String,
        val subtitle: String,
        val image: String,
    )

    /**
     * The JSON key `button_title` fills `buttonTitle`. The other fields match their JSON names.
     */
    class IntroductionOnboardingEntity(
        val title: String,
        val image: String,
        @SerializedName("button_title") val buttonTitle: String,
    )
}
