package unnamed

import genesis.nebula.data.entity.contentblock.ReadingsQuizQuestionBlockBodyEntity
import genesis.nebula.model.contentblock.ReadingsChallengeBlockBody

/**
 * Domain model that the mappers build from IntroPageBlock.
 */
class ReadingQuizIntroPageBlock(
    val type: String,
    val image: String,
    val title: String,
    val tags: List<ReadingsChallengeBlockBody>,
    val text: String,
    val benefitTitle: String,
    val benefitItems: List<ReadingsQuizQuestionBlockBodyEntity>,
)
