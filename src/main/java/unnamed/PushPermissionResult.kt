package unnamed

/** The answer to the system's notification permission request, posted on the sticky bus. */
class PushPermissionResult(val granted: Boolean)
