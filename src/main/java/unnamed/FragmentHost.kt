package unnamed

import androidx.fragment.app.Fragment

interface FragmentHost : FragmentHelperContract {
    fun hideProgress()
    fun closeScreen()
    fun dismissRating()
    fun navigateTo(payload: ChatlistContext, route: String)
    fun showPaywall(payload: Astrologer)
    fun showError(message: AstrologersFragment.Args)
    fun showRating(payload: BalanceContext)
    /**
     * Lets callers reach the Fragment that implements this host.
     */
    fun getFragment(): Fragment
}
