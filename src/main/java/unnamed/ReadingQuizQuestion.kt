package unnamed

/**
 * Domain model that the mappers build from Question.
 */
class ReadingQuizQuestion(
    val title: String,
    val options: List<String>?,
    val image: String?,
    val subtitle: String?,
)
