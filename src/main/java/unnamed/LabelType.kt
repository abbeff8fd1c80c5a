package unnamed

/**
 * Domain twin of Type; mappers convert between the two by constant name.
 */
enum class LabelType {
    FocusSupport,
    FocusPractices,
    ReviewChallenges,
    ReviewThemselves,
    ReviewRelationship,
    AlmostThere,
}
