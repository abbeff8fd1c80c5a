/*
 * Screen contract for showing a ChoiceListState and toggling a loading indicator.
 */
package unnamed

interface RelationshipReportScreenView {

    fun showData(state: ChoiceListState)

    fun showLoading()

    fun hideLoading()

}
