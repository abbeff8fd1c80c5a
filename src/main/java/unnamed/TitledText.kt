/*
 * Holds an immutable title and text exposed as TitledContent.
 */
package unnamed

class TitledText(
    val title: String,
    val text: String
) : TitledContent
