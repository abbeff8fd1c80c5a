/*
 * Contract exposing filter state, a listener setter and a request factory.
 */
package unnamed

internal interface PaymentResultSource {

    val state: FilterState

    fun setListener(input: AstrologerFilter)

    fun createRequest(filter: FilterOptionsMapper): Presenter
}
