package unnamed

/** The alert-me contacts screen's view contract (its fragment implements it and its presenter calls nothing on it). */
interface AlertMeCollectView
