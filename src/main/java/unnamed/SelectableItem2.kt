package unnamed

/** The selectable list item under the name the marital status and report choices use. */
typealias SelectableItem2 = SelectableItem
