package unnamed

/** The chat sales screen as its presenter (ChatPremiumPresenter) drives it. */
interface ChatSalesScreenView {
    fun initView()
    /** Shows the offered products. */
    fun onPaymentSelected(content: ArtWallSection)
    /** Shows the footer of terms, privacy and subscription links. */
    fun onCancel()
    /** Leaves the screen. */
    fun onConfirm()
    /** Sets up the close button. */
    fun onRetry()
    /** Shows the title. */
    fun onEmailEntered(email: String?)
    /** Shows the action button with its title. */
    fun onPhoneEntered(title: String)
}
