/*
 * Contract for a host that owns a BottomNavigationView and can switch to a MainTab, reporting the
 * outcome as a Boolean.
 */
package unnamed

import com.google.android.material.bottomnavigation.BottomNavigationView

interface BottomNavHost {
    fun selectTab(tab: MainTab): Boolean
    val navigationView: BottomNavigationView
}
