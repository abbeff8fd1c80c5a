package unnamed

/**
 * The view of the bonus reminder's page after its purchase (see ReminderPurchaseSubmitFragment,
 * which implements it, and TrialPresenter, which calls it): its background, and its title,
 * picture and buttons.
 */
interface ReminderPurchaseSubmitContract {
    fun loadBackground()

    fun showPremiumContent()
}
