package unnamed

/**
 * Domain twin of CompatibilityRelationTypeEntity; mappers convert between the two by constant name.
 */
enum class CompatibilityRelationType {
    EmptyPartner,
    Partner,
    PartnerZodiac,
    Zodiac,
}
