package unnamed

/**
 * What the balance offer's button shows: its title, subtitle and label, the offer's title and
 * subtitle and the button's text; a tap on the button hands the model to its action.
 */
interface PromoBalanceModel {
    val title: String?
    val subtitle: String?
    val label: String?
    val offerTitle: String?
    val offerSubTitle: String?
    val buttonText: String
    val action: (Any) -> Unit
}
