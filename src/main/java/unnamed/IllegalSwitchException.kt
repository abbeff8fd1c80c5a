package unnamed

/** A branch that a when over known cases cannot reach was taken. */
class IllegalSwitchException : IllegalStateException()
