package genesis.nebula.data.entity.pdf

import unnamed.JsonName

/**
 * Constant names must match PdfReadingType, since mapping goes by name; the JsonName strings are
 * the serialized form, so renaming either breaks round trips.
 */
enum class PdfReadingTypeEntity {

    @JsonName("tarot_reading")
    Tarot,

    @JsonName("palmistry_guide")
    PalmistryGuide,

    @JsonName("compatibility")
    Compatibility,

    @JsonName("numerology_reading")
    NumerologyReading,

    /**
     * Plain "palmistry" maps here, not to PalmistryGuide.
     */
    @JsonName("palmistry")
    PalmistryReading,

    @JsonName("natal_chart")
    NatalChart,

    @JsonName("shamans_reading")
    Shaman,

    @JsonName("angelology_reading")
    Angelology,

    @JsonName("wealth_reading")
    Wealth,

    @JsonName("witch_reading")
    WitchPower,

    @JsonName("feminine_archetype")
    Female,

    @JsonName("spirit_animal")
    SpiritAnimal,

    @JsonName("human_design")
    HumanDesign,

    @JsonName("karma")
    Karma,

    @JsonName("goddess")
    Goddess,

    @JsonName("starseed")
    Starseed,

    @JsonName("loneliness")
    Loneliness,

    @JsonName("moon_phase_soulmates")
    MoonPhaseSoulmates,
}
