package unnamed

/**
 * The action may be null, so callers must check before invoking it.
 */
class ActionWrapper2(val action: (() -> Unit)?) : ChatComponent
