package unnamed

/**
 * View contract for the data page: dialogs, data updates, navigation and closing.
 */
interface DataPageView : FragmentHelperContract {
    fun showDialog(
        page: UpsaleReport,
        data: SearchParams2,
    )

    fun handlePage(page: ProfileStatusText)

    fun updateData(
        page: UpsaleReport,
        data: SearchParams2,
    )

    fun navigateTo(page: ProfileStatusText)

    fun close()

    fun onBackPressed()
}
