/*
 * Converts the chat review dialog entity and its nested rating-tag types into domain objects,
 * copying flag and count fields unchanged and calling map() on each nested field. Each overload
 * builds a new domain object, and none filters or validates values.
 */
package ob.co.core.config.data.entity

import unnamed.ChatReviewDialogConfig
import unnamed.FeedbackContext
import unnamed.FeedbackSession
import unnamed.RatingCategory
import unnamed.RatingTags

fun ChatReviewDialogConfigEntity.map(): ChatReviewDialogConfig {
    return ChatReviewDialogConfig(
        isDialogEnabled = isDialogEnabled,
        isDialogPlatformEnabled = isDialogPlatformEnabled,
        minPaymentsShowAppFeedback = minPaymentsShowAppFeedback,
        areTagsHiddenHighRate = areTagsHiddenHighRate,
        areTagsHiddenLowRate = areTagsHiddenLowRate,
        tags = tags.map()
    )
}

fun ChatReviewDialogConfigEntity.RatingTags.map(): RatingTags {
    return RatingTags(
        high = high.map(),
        low = low.map()
    )
}

fun ChatReviewDialogConfigEntity.RatingCategory.map(): RatingCategory {
    return RatingCategory(
        expert = expert.map(),
        app = app.map()
    )
}

fun ChatReviewDialogConfigEntity.FeedbackContext.map(): FeedbackContext {
    return FeedbackContext(
        chat = chat.map(),
        call = call.map()
    )
}

/**
 * Leaf of the mapping, where initial and next are copied without further conversion.
 */
fun ChatReviewDialogConfigEntity.FeedbackSession.map(): FeedbackSession {
    return FeedbackSession(
        initial = initial,
        next = next
    )
}
