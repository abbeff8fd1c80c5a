package unnamed

/**
 * What a page link does once its tab is shown: FragmentDetailsView.showDetails runs it after the
 * tab bar has selected the link's tab.
 */
fun interface TabDetails {
    fun invoke()
}
