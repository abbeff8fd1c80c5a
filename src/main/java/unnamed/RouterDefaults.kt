package unnamed

import genesis.nebula.module.activity.MainActivity

object RouterDefaults {
    /**
     * A tab was selected: the design's navigation bar colour is applied for the screen it shows.
     */
    fun onTabSelected(activity: MainActivity) {
        activity.setNavigationBarColor()
    }
}
