/*
 * Declares binding and updating of a personalization model with a screen destination, plus
 * closing.
 */
package unnamed

interface ItemBinder : FragmentHelperContract {
    fun bindItem(model: PersonalizationModel, subscriptionContext: ScreenDestination)
    fun onClose()
    fun updateItem(model: PersonalizationModel, subscriptionContext: ScreenDestination)
}
