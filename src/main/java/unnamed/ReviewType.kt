package unnamed

/**
 * The kind of a chat review, parcelled by constant name with the review it belongs to. No
 * constant is named anywhere in the app's code, so none is declared.
 */
enum class ReviewType
