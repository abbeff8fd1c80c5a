package unnamed

/** One button of ToggleButtons: its text, and whether it is the chosen one. */
class ToggleItemModel(val title: String, var isSelected: Boolean)
