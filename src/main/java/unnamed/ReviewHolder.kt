/*
 * Wraps a single ChatReview and holds no other state.
 */
package unnamed

class ReviewHolder(val review: ChatReview)
