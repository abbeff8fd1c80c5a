package unnamed

/** The selectable balance screen's view model (the screen reads nothing from it). */
class ChatBalanceSelectableViewModel
