/*
 * Converts the review dialog entity tree to domain objects from the top down: each level's map()
 * calls map() on its children, down to FeedbackSession.
 */
@file:JvmName("ChatReviewDialogConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatFeedbackContext
import unnamed.ChatFeedbackSession
import unnamed.ChatRatingCategory
import unnamed.ChatRatingTags
import unnamed.ChatReviewDialogConfig

internal fun ChatReviewDialogConfigEntity.map() = ChatReviewDialogConfig(
    isDialogEnabled = isDialogEnabled,
    isDialogPlatformEnabled = isDialogPlatformEnabled,
    minPaymentsShowAppFeedback = minPaymentsShowAppFeedback,
    areTagsHiddenHighRate = areTagsHiddenHighRate,
    areTagsHiddenLowRate = areTagsHiddenLowRate,
    tags = tags.map(),
)

/**
 * High and low each run through the same RatingCategory mapper.
 */
internal fun ChatReviewDialogConfigEntity.RatingTags.map() = ChatRatingTags(
    high = high.map(),
    low = low.map(),
)

internal fun ChatReviewDialogConfigEntity.RatingCategory.map() = ChatRatingCategory(
    expert = expert.map(),
    app = app.map(),
)

/**
 * Chat and call sessions are mapped separately by the same FeedbackSession mapper.
 */
internal fun ChatReviewDialogConfigEntity.FeedbackContext.map() = ChatFeedbackContext(
    chat = chat.map(),
    call = call.map(),
)

/**
 * Passes the nullable tag lists on as they are, so null stays null.
 */
internal fun ChatReviewDialogConfigEntity.FeedbackSession.map() = ChatFeedbackSession(
    initial = initial,
    next = next,
)
