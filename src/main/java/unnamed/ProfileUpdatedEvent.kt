package unnamed

/** Posted on the event bus once the user's profile has changed; the settings menu rebuilds its rows. */
object ProfileUpdatedEvent
