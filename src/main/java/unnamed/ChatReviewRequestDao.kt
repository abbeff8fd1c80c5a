package unnamed

/**
 * Room DAO of LegacyDatabase for the chat_review_request table.
 */
interface ChatReviewRequestDao
