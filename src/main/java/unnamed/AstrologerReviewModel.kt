package unnamed

/** A sent review shown as a card ([store]); [onComplete] runs once the card's picture is in. */
class AstrologerReviewModel(val store: ChatReview, val onComplete: () -> Unit)
