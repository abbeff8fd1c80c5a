package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * View contract for a horoscope screen: loading, empty, error and content.
 */
interface HoroscopeView : FragmentHelperContract {

    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showError(message: String)
    fun showAstrologers(astrologers: StyledTextItem2)
    fun showFilter(user: NebulatalkUser)
}
