package unnamed

/**
 * The settings menu's saved payment methods arrived: the billing row shows once there are some.
 */
class TokenizedCallback(private val presenter: MenuPresenter) : (ChatActionsListener) -> Unit {
    override fun invoke(result: ChatActionsListener) {
        presenter.items = result.tokenizedMethods
        @Suppress("UNCHECKED_CAST")
        presenter.view?.showItems(presenter.getMenuItems() as ArrayList<ActionHolder>)
    }
}
