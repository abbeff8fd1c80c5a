package unnamed

/** A row of the onboarding's reviews list: a review, a timeline entry or the list's header. */
interface ReviewListItem
