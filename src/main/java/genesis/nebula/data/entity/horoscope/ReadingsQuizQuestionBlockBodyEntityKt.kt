/*
 * Converts the quiz-question block entity into its domain model field by field. The top-level
 * map() calls the Tag, BenefitItem and QuizItem overloads on each list element, so list order and
 * size are kept.
 */
@file:JvmName("ReadingsQuizQuestionBlockBodyEntityKt")

package genesis.nebula.data.entity.horoscope

import genesis.nebula.model.horoscope.ReadingsQuizQuestionBlockBody

fun ReadingsQuizQuestionBlockBodyEntity.map() = ReadingsQuizQuestionBlockBody(
    type = type,
    image = image,
    title = title,
    tags = tags.map { it.map() },
    text = text,
    benefitTitle = benefitTitle,
    benefitItems = benefitItems.map { it.map() },
    items = items.map { it.map() },
)

fun ReadingsQuizQuestionBlockBodyEntity.Tag.map() = ReadingsQuizQuestionBlockBody.Tag(
    title = title,
)

fun ReadingsQuizQuestionBlockBodyEntity.BenefitItem.map() = ReadingsQuizQuestionBlockBody.BenefitItem(
    image = image,
    title = title,
)

/**
 * The when over the sealed class has no else branch, so a new QuizItem subtype will not compile
 * until it is mapped here; options pass through as the same list.
 */
fun ReadingsQuizQuestionBlockBodyEntity.QuizItem.map() = when (val entity = this) {
    is ReadingsQuizQuestionBlockBodyEntity.QuizItem.MultipleChoice -> ReadingsQuizQuestionBlockBody.QuizItem.MultipleChoice(
        title = entity.title,
        options = entity.options,
    )

    is ReadingsQuizQuestionBlockBodyEntity.QuizItem.Info -> ReadingsQuizQuestionBlockBody.QuizItem.Info
}
