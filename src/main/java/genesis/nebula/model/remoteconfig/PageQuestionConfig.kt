/*
 * Pairs a question's optional title with its optional list of answers.
 */
package genesis.nebula.model.remoteconfig

class PageQuestionConfig(
    val title: String?,
    val answers: List<AnswerConfig>?,
)
