package unnamed

/**
 * Domain twin of Code; mappers convert between the two by constant name.
 */
enum class ReactionCode {
    Heart,
    SmilingEyes,
    ThumbsUp,
    PrayHands,
    Hundred,
    NailCare,
    Eyes,
    Flushed,
    Pensive,
    ThumbsDown,
}
