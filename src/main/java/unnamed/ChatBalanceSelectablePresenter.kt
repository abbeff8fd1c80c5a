package unnamed

/** The selectable balance screen's presenter; the screen attaches and detaches it as ChatBalanceSelectablePresenterImpl. */
interface ChatBalanceSelectablePresenter
