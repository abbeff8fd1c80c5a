package genesis.nebula.data.entity.premium

/**
 * One free question.
 */
class FreeQuestionEntity(
    val name: String,
    val description: String,
)
