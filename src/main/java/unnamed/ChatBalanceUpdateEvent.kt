package unnamed

/** Posted on the event bus when the chat balance changed; the selectable balance screen hears it. */
object ChatBalanceUpdateEvent
