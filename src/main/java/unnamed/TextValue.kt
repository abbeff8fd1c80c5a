package unnamed

/**
 * Wraps one string so it can be passed where Displayable is expected.
 */
class TextValue(val text: String) : Displayable
