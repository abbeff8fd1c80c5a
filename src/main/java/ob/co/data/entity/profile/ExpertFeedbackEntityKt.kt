package ob.co.data.entity.profile

import unnamed.ExpertFeedback

/**
 * Copies each feedback field unchanged into the domain ExpertFeedback; a null translation stays
 * null.
 */
fun ExpertFeedbackEntity.toDomain(): ExpertFeedback {
    return ExpertFeedback(
        customerName = customerName,
        reviewText = reviewText,
        translation = translation,
        rating = rating
    )
}
