/*
 * Fixed set of four question topics, each pairing a title string resource with two drawable
 * resources: a plain icon and one for the redesigned look.
 */
package ob.co.module.onboarding.question.topic.ui

import genesis.nebula.R

/**
 * Each property holds an Android resource id as an Int, not the text or image itself.
 */
enum class QuestionTopic(val title: Int, val icon: Int, val iconRedesign: Int) {
    LOVE(
        title = R.string.request_question_topic_1,
        icon = R.drawable.ic_filled_heart,
        iconRedesign = R.drawable.img_heart_sm,
    ),
    CAREER(
        title = R.string.request_question_topic_2,
        icon = R.drawable.ic_filled_briefcase,
        iconRedesign = R.drawable.img_steps_sm,
    ),
    GROWTH(
        title = R.string.request_question_topic_3,
        icon = R.drawable.ic_filled_heart_in_both_hands,
        iconRedesign = R.drawable.img_arrow_sm,
    ),
    FUTURE(
        title = R.string.request_question_topic_4,
        icon = R.drawable.ic_filled_star_02,
        iconRedesign = R.drawable.img_star_violet_sm,
    );
}
