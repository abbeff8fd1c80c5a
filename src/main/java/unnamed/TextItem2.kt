package unnamed

/**
 * Displayable wrapper that holds a single TextData value.
 */
class TextItem2(val text: TextData) : Displayable
