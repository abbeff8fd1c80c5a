package unnamed

/**
 * The tabs screen as its presenter sees it.
 */
interface BottomNavigationPresenterView
