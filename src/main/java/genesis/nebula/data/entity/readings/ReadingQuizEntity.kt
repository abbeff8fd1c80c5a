/*
 * Describes a reading quiz: purchase and onboarding completion flags, current and old product ids,
 * and optional intro, question and result blocks. The intro and question types reuse the tag and
 * benefit item types from the quiz question block body entity.
 */
package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.ReadingsDetailsBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsQuizQuestionBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsQuizResultBlockBodyEntity

class ReadingQuizEntity(
    val type: String,
    val readingType: String?,
    val contentBlock: ReadingsDetailsBlockBodyEntity?,
    val isCompletePurchase: Boolean,
    val isCompleteOnboarding: Boolean,
    val productId: String,
    val oldProductId: String,
    val introPageBlock: IntroPageBlock?,
    val questionsBlock: List<Question>?,
    val resultPageBlock: ReadingsQuizResultBlockBodyEntity?,
) {
    /**
     * The intro page; every one of its fields is required, unlike the quiz's own nullable blocks.
     */
    class IntroPageBlock(
        val type: String,
        val image: String,
        val title: String,
        val tags: List<ReadingsQuizQuestionBlockBodyEntity.Tag>,
        val text: String,
        val benefitTitle: String,
        val benefitItems: List<ReadingsQuizQuestionBlockBodyEntity.BenefitItem>
    )

    /**
     * A single quiz question; its options, image and subtitle may each be null.
     */
    class Question(
        val title: String,
        val options: List<String>?,
        val image: String?,
        val subtitle: String?,
    )
}
