/*
 * Declares a single content block type, Main, whose Gson serialized name and its key property
 * carry the same string.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class ReadingOnboardingBlockTypeEntity : ContentBlockTypeEntity {
    @SerializedName("onboarding_personaized_reading")
    Main {
        override val key: String = "onboarding_personaized_reading"
    }
}
