package unnamed

/**
 * Adapts a TextValue to Displayable.
 */
class TextWrapper(val text: TextValue) : Displayable
