package unnamed

/**
 * Domain twin of PdfReadingTypeEntity; mappers convert between the two by constant name.
 */
enum class PdfReadingType {
    Tarot,
    PalmistryGuide,
    Compatibility,
    NumerologyReading,
    PalmistryReading,
    NatalChart,
    Shaman,
    Angelology,
    Wealth,
    WitchPower,
    Female,
    SpiritAnimal,
    HumanDesign,
    Karma,
    Goddess,
    Starseed,
    Loneliness,
    MoonPhaseSoulmates,
}
