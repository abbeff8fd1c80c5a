/*
 * Content implementation that carries a single TextValue.
 */
package unnamed

class TextContent(val text: TextValue) : Content
