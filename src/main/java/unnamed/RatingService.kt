package unnamed

/**
 * The app-rating service the application holds for the whole process.
 */
class RatingService
