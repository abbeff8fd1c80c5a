package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each tab of the community tab after its menu section.
 */
class NebulatalkTabsConfig(
    private val fragment: Fragment,
    private val menu: List<ContentSection>,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = menu[position].getName(fragment.requireContext())
    }
}
