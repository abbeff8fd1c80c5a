package unnamed

/**
 * Domain twin of QuestionListStyleEntity; mappers convert between the two by constant name.
 */
enum class QuestionListStyle {
    Grid,
    List,
    ListPlain,
}
