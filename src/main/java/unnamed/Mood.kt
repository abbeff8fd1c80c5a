/*
 * Twenty-six mood labels in alphabetical order. Inserting a constant shifts the ordinals of those
 * after it.
 */
package unnamed

enum class Mood {
    Balanced,
    Chaotic,
    Complicated,
    Demanding,
    Direct,
    Fragile,
    Friendly,
    Good,
    Graceful,
    Gratifying,
    Happy,
    Harmonious,
    Honest,
    Intimate,
    Loving,
    Meaningful,
    MessedUp,
    Passionate,
    Positive,
    Serious,
    Stable,
    Supportive,
    Tense,
    Turbulent,
    Uncertain,
    Wholesome,
}
