/*
 * Turns the review dialog entity into domain types top-down, with one map function per nesting
 * level, so the whole tag tree is rebuilt. For example, tags.low.app.call.next ends up at the same
 * path in ChatReviewDialogConfig.
 */
@file:JvmName("ChatReviewDialogConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatReviewDialogConfig
import unnamed.ChatReviewFeedbackContext
import unnamed.ChatReviewFeedbackSession
import unnamed.ChatReviewRatingCategory
import unnamed.ChatReviewRatingTags

/**
 * Scalar settings are copied unchanged, and only tags goes through the nested mappers.
 */
fun ChatReviewDialogConfigEntity.map() = ChatReviewDialogConfig(
    isDialogEnabled = isDialogEnabled,
    isDialogPlatformEnabled = isDialogPlatformEnabled,
    maxAppearancesPerDay = maxAppearancesPerDay,
    minPaymentsShowAppFeedback = minPaymentsShowAppFeedback,
    areTagsHiddenHighRate = areTagsHiddenHighRate,
    areTagsHiddenLowRate = areTagsHiddenLowRate,
    tags = tags.map(),
)

fun ChatReviewDialogConfigEntity.RatingTags.map() = ChatReviewRatingTags(
    high = high.map(),
    low = low.map(),
)

/**
 * Each level calls map on its two children, so one config runs eight FeedbackSession conversions
 * (2 ratings × 2 categories × 2 contexts).
 */
fun ChatReviewDialogConfigEntity.RatingCategory.map() = ChatReviewRatingCategory(
    expert = expert.map(),
    app = app.map(),
)

fun ChatReviewDialogConfigEntity.FeedbackContext.map() = ChatReviewFeedbackContext(
    chat = chat.map(),
    call = call.map(),
)

/**
 * The lists are passed on as they are, nulls included, with no copying or filtering.
 */
fun ChatReviewDialogConfigEntity.FeedbackSession.map() = ChatReviewFeedbackSession(
    initial = initial,
    next = next,
)
