package unnamed

/**
 * Posted on the event bus when the priority screens' queue has shown its last screen and is idle.
 */
object PriorityScreensIdleEvent
