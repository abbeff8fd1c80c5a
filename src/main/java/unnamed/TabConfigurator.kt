package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import genesis.nebula.databinding.FragmentHoroscopeBinding

/**
 * Gives each period tab of the horoscope screen its title view: the page's period, upper-cased,
 * with the coming-soon label on the next year's tab while that label is shown.
 */
class TabConfigurator(
    private val fragment: HoroscopeFragment,
    private val binding: FragmentHoroscopeBinding,
    private val isComingSoon: Boolean,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val context = binding.root.context
        tab.customView = LabelledTitleView(context).apply {
            model = HoroscopeMappers.createDayTab(fragment.pageAdapter.getItem(position), context, isComingSoon)
        }
    }
}
