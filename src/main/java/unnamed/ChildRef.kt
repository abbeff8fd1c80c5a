/*
 * Pairs a parent id with an optional localized parent value.
 */
package unnamed

class ChildRef(
    val parentId: String,
    val parent: LocalizedString?
)
