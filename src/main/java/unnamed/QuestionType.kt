package unnamed

/**
 * Domain twin of QuestionTypeEntity; mappers convert between the two by constant name.
 */
enum class QuestionType {
    Goals,
    Social,
}
