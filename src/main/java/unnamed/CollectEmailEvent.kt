package unnamed

/** Posted on the event bus once the user's email has been collected. */
class CollectEmailEvent
