package unnamed

/** A chat's review as the review screen opens it: the same data as ChatReviewData. */
typealias ReviewOpenData = ChatReviewData
