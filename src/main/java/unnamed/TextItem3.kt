package unnamed

/**
 * A displayable item that holds only a text resource.
 */
class TextItem3(val text: TextResource) : Displayable
