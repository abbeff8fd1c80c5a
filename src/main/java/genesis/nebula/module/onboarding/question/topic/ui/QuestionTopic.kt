/*
 * Lists four question topics, each pairing a string resource title with two drawable resources,
 * icon and iconRedesign. Message carries one of these values as its navigation argument.
 */
package genesis.nebula.module.onboarding.question.topic.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import genesis.nebula.R

/**
 * Each constructor value is an Android resource ID, not text or an image; the annotations let lint
 * check that the ID is of the right resource kind.
 */
enum class QuestionTopic(
    @param:StringRes val title: Int,
    @param:DrawableRes val icon: Int,
    @param:DrawableRes val iconRedesign: Int,
) {
    /**
     * Declaration order fixes each constant's ordinal; the title resources are numbered 1 to 4 in
     * that same order.
     */
    LOVE(
        title = R.string.request_question_topic_1,
        icon = R.drawable.ic_filled_heart,
        iconRedesign = R.drawable.img_heart_sm
    ),
    CAREER(
        title = R.string.request_question_topic_2,
        icon = R.drawable.ic_filled_briefcase,
        iconRedesign = R.drawable.img_steps_sm
    ),
    GROWTH(
        title = R.string.request_question_topic_3,
        icon = R.drawable.ic_filled_heart_in_both_hands,
        iconRedesign = R.drawable.img_arrow_sm
    ),
    FUTURE(
        title = R.string.request_question_topic_4,
        icon = R.drawable.ic_filled_star_02,
        iconRedesign = R.drawable.img_star_violet_sm
    ),
}
