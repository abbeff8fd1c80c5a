package unnamed

/** The selectable balance screen, as its presenter holds it while attached. */
interface ChatBalanceSelectableView
