/*
 * Holds an optional coloured label and an optional resolved name together; either one may be null.
 */
package unnamed

class ContentPair(
    val primary: ColoredLabel?,
    val secondary: ResolvedName?
)
