/*
 * Contract extending BaseView with loading and error states and a Chat navigator.
 */
package unnamed

@Suppress("PropertyName")
interface ScreenModel : BaseView {
    val loadingState: AbstractSimpleType
    val navigator: Chat
    val errorState: AbstractSimpleType
}
