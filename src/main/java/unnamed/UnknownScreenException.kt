package unnamed

/** A state that the screen's code holds to be unreachable. */
class UnknownScreenException : IllegalStateException()
