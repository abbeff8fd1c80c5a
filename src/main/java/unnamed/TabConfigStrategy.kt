package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names a screen's tabs, told apart by kind: 25 is the personal zodiac screen, whose tabs are the
 * titles of its presenter's segmented menu.
 */
class TabConfigStrategy(private val owner: Any, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            25 -> tab.text = (owner as PersonalZodiacFragment).presenter.getSegmentedMenu()?.menu?.getOrNull(position)?.title
        }
    }
}
