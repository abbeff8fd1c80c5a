package unnamed

import genesis.nebula.model.contentblock.ReadingsDetailsBlockBody
import genesis.nebula.model.contentblock.ReadingsQuizResultBlockBody

/**
 * Domain model that the mappers build from ReadingQuizEntity.
 */
class ReadingQuiz(
    val type: String,
    val readingType: String?,
    val contentBlock: ReadingsDetailsBlockBody?,
    val isCompletePurchase: Boolean,
    val isCompleteOnboarding: Boolean,
    val productId: String,
    val oldProductId: String,
    val introPageBlock: ReadingQuizIntroPageBlock?,
    val questions: List<ReadingQuizQuestion>?,
    val resultPageBlock: ReadingsQuizResultBlockBody?,
)
