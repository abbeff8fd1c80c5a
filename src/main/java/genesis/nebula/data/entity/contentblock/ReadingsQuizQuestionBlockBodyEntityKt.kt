/*
 * Converts a readings quiz question block between its model form and its entity form in both
 * directions, with one map() extension per type and direction. The top-level map() copies the
 * plain fields and builds new tags, benefit items and quiz items lists by calling the matching
 * nested map() on each element, so order and length are kept. Quiz items are converted by a when
 * over their subtypes.
 */
@file:JvmName("ReadingsQuizQuestionBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsQuizQuestionBlockBody

/**
 * Model to entity. The three lists are non-null types here, so an empty list maps to an empty
 * list.
 */
fun ReadingsQuizQuestionBlockBody.map() = ReadingsQuizQuestionBlockBodyEntity(
    type = type,
    image = image,
    title = title,
    tags = tags.map { it.map() },
    text = text,
    benefitTitle = benefitTitle,
    benefitItems = benefitItems.map { it.map() },
    items = items.map { it.map() },
)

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

fun ReadingsQuizQuestionBlockBody.Tag.map() = ReadingsQuizQuestionBlockBodyEntity.Tag(
    title = title,
)

fun ReadingsQuizQuestionBlockBodyEntity.Tag.map() = ReadingsQuizQuestionBlockBody.Tag(
    title = title,
)

fun ReadingsQuizQuestionBlockBody.BenefitItem.map() = ReadingsQuizQuestionBlockBodyEntity.BenefitItem(
    image = image,
    title = title,
)

fun ReadingsQuizQuestionBlockBodyEntity.BenefitItem.map() = ReadingsQuizQuestionBlockBody.BenefitItem(
    image = image,
    title = title,
)

/**
 * The when has no else branch, so it compiles only while MultipleChoice and Info cover every
 * subtype. A new subtype needs a branch here and in the reverse mapper below.
 */
fun ReadingsQuizQuestionBlockBody.QuizItem.map(): ReadingsQuizQuestionBlockBodyEntity.QuizItem = when (this) {
    is ReadingsQuizQuestionBlockBody.QuizItem.MultipleChoice -> {
        // options is passed without a per-element map(), so both MultipleChoice types must use the
        // same option type.
        ReadingsQuizQuestionBlockBodyEntity.QuizItem.MultipleChoice(
            title = title,
            options = options,
        )
    }

    is ReadingsQuizQuestionBlockBody.QuizItem.Info -> {
        ReadingsQuizQuestionBlockBodyEntity.QuizItem.Info(
            image = image,
            title = title,
            subtitle = subtitle
        )
    }
}

fun ReadingsQuizQuestionBlockBodyEntity.QuizItem.map(): ReadingsQuizQuestionBlockBody.QuizItem = when (this) {
    is ReadingsQuizQuestionBlockBodyEntity.QuizItem.MultipleChoice -> {
        ReadingsQuizQuestionBlockBody.QuizItem.MultipleChoice(
            title = title,
            options = options,
        )
    }

    is ReadingsQuizQuestionBlockBodyEntity.QuizItem.Info -> ReadingsQuizQuestionBlockBody.QuizItem.Info(
        image = image,
        title = title,
        subtitle = subtitle
    )
}
