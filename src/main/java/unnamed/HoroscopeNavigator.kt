package unnamed

import genesis.nebula.model.remoteconfig.TabBarConfig

/**
 * Navigator contract: refresh, show, destroy, and one tab view per TabBarConfig tab.
 */
interface HoroscopeNavigator: FragmentHelperContract {

    fun refresh()

    fun getTabView(tab: TabBarConfig.Tab): TabItem

    fun show()

    fun destroy()
}
