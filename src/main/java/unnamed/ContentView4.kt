package unnamed

/**
 * View contract for a choice list: showing data, and showing or hiding loading.
 */
interface ContentView4 {

    fun showData(state: ChoiceListState)

    fun showLoading()

    fun hideLoading()

}
