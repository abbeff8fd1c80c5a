package unnamed

/**
 * Holds the buttons in the order they were given.
 */
class ButtonsHolder(
    val buttons: List<DialogButton>,
)
