package unnamed

import genesis.nebula.module.activity.MainActivity

/**
 * Opens screens from the tabs screen, in the main activity.
 */
class BottomNavigationRouter(val activity: MainActivity)
