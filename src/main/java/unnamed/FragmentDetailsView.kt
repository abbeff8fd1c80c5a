/*
 * Declares what a details screen must handle: member and menu selections, refreshes, and details
 * for a tab.
 */
package unnamed

import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily

interface FragmentDetailsView : FragmentHelperContract {
    fun onItemSelected(item: HoroscopeMemberFamily)
    fun onResult(item: SettingsMenuItem)
    fun refresh()
    fun showDetails(tab: MainTab, details: TabDetails)
}
