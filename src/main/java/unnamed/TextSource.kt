package unnamed

/**
 * Displayable that carries only its text, fixed at construction.
 */
internal class TextSource(val text: String) : Displayable
