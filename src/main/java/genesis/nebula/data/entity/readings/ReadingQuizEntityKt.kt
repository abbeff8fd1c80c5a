@file:JvmName("ReadingQuizEntityKt")

package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.map
import unnamed.ReadingQuiz
import unnamed.ReadingQuizIntroPageBlock
import unnamed.ReadingQuizQuestion

/**
 * Returns null for the whole quiz when the entity has no content block; a missing intro, question
 * list or result block only leaves that field null.
 */
fun ReadingQuizEntity.toDomain(): ReadingQuiz? {
    if (contentBlock == null) return null
    return ReadingQuiz(
        type = type,
        readingType = readingType,
        contentBlock = contentBlock.map(),
        isCompletePurchase = isCompletePurchase,
        isCompleteOnboarding = isCompleteOnboarding,
        productId = productId,
        oldProductId = oldProductId,
        introPageBlock = introPageBlock?.toDomain(),
        questions = questionsBlock?.map { it.toDomain() },
        resultPageBlock = resultPageBlock?.map(),
    )
}


/**
 * Never returns null, because the domain contentBlock is mapped without a null check; a null
 * question list stays null rather than becoming empty.
 */
fun ReadingQuiz.toEntity(): ReadingQuizEntity {
    return ReadingQuizEntity(
        type = type,
        readingType = readingType,
        contentBlock = contentBlock.map(),
        isCompletePurchase = isCompletePurchase,
        isCompleteOnboarding = isCompleteOnboarding,
        productId = productId,
        oldProductId = oldProductId,
        introPageBlock = introPageBlock?.toEntity(),
        questionsBlock = questions?.map { it.toEntity() },
        resultPageBlock = resultPageBlock?.map(),
    )
}


fun ReadingQuizQuestion.toEntity(): ReadingQuizEntity.Question {
    return ReadingQuizEntity.Question(
        title = title,
        options = options,
        image = image,
        subtitle = subtitle,
    )
}


/**
 * Tags and benefit items are mapped one element at a time, so both lists keep their order and
 * size.
 */
fun ReadingQuizIntroPageBlock.toEntity(): ReadingQuizEntity.IntroPageBlock {
    return ReadingQuizEntity.IntroPageBlock(
        type = type,
        image = image,
        title = title,
        tags = tags.map { it.map() },
        text = text,
        benefitTitle = benefitTitle,
        benefitItems = benefitItems.map { it.map() },
    )
}


/**
 * Mirrors the entity conversion above, so a round trip rebuilds the same tags and benefit items in
 * the same order.
 */
fun ReadingQuizEntity.IntroPageBlock.toDomain(): ReadingQuizIntroPageBlock {
    return ReadingQuizIntroPageBlock(
        type = type,
        image = image,
        title = title,
        tags = tags.map { it.map() },
        text = text,
        benefitTitle = benefitTitle,
        benefitItems = benefitItems.map { it.map() },
    )
}


fun ReadingQuizEntity.Question.toDomain(): ReadingQuizQuestion {
    return ReadingQuizQuestion(
        title = title,
        options = options,
        image = image,
        subtitle = subtitle,
    )
}
