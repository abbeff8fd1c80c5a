/*
 * Enum of five review content types, from SESSION to LIVECHAT_REVIEW.
 */
package unnamed

enum class ReviewContentType {
    SESSION, COMPATIBILITY, ARTICLE, NEBULATALK_COMMENT, LIVECHAT_REVIEW
}
