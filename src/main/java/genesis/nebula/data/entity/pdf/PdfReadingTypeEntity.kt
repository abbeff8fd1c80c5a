/*
 * Lists the PDF reading kinds for Gson, which reads and writes each constant as the string in its
 * SerializedName rather than its Kotlin name.
 */
package genesis.nebula.data.entity.pdf

import com.google.gson.annotations.SerializedName

/**
 * Constant names must match PdfReadingType one for one, because both mappers convert through
 * valueOf(name), which throws IllegalArgumentException on an unmatched name.
 */
enum class PdfReadingTypeEntity {

    @SerializedName("tarot_reading")
    Tarot,

    @SerializedName("palmistry_guide")
    PalmistryGuide,

    @SerializedName("compatibility")
    Compatibility,

    @SerializedName("numerology_reading")
    NumerologyReading,

    /**
     * Serialized as "palmistry", a different value from "palmistry_guide" above.
     */
    @SerializedName("palmistry")
    PalmistryReading,

    @SerializedName("natal_chart")
    NatalChart,

    @SerializedName("shamans_reading")
    Shaman,

    @SerializedName("angelology_reading")
    Angelology,

    @SerializedName("wealth_reading")
    Wealth,

    @SerializedName("witch_reading")
    WitchPower,

    @SerializedName("feminine_archetype")
    Female,

    @SerializedName("spirit_animal")
    SpiritAnimal,

    @SerializedName("human_design")
    HumanDesign,

    @SerializedName("karma")
    Karma,

    @SerializedName("goddess")
    Goddess,

    @SerializedName("starseed")
    Starseed,

    @SerializedName("loneliness")
    Loneliness,

    @SerializedName("moon_phase_soulmates")
    MoonPhaseSoulmates,
}
