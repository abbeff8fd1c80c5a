package unnamed

/**
 * Screen contract: onCancel and dismiss are separate callbacks.
 */
interface ProfileView2 : FragmentHelperContract {

    fun showProduct(chatRechargeArgs: ChatRechargeArgs)

    fun showPaymentInfo(viewItem: RoomListItem)

    fun showError(error: ToggleState6)

    fun onCancel()

    fun dismiss()
}
