/*
 * Declares the navigation actions a chat screen can request: product, payment info, error display,
 * cancel and dismissal.
 */
package unnamed

interface CommunityChatRouter : FragmentHelperContract {

    fun showProduct(chatRechargeArgs: ChatRechargeArgs)

    fun showPaymentInfo(viewItem: RoomListItem)

    fun showError(error: ConsentToggleModel)

    fun onCancel()

    fun dismiss()
}
