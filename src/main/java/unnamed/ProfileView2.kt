package unnamed

/**
 * Screen contract: onCancel and dismiss are separate callbacks.
 */
interface ProfileView2 : FragmentHelperContract {

    fun showProduct(chatRechargeArgs: ChatRechargeArgs)

    fun showPaymentInfo(viewItem: RoomListItem)

    fun showError(error: ConsentToggleModel)

    fun onCancel()

    fun dismiss()
}
