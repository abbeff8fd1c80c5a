package unnamed

import genesis.nebula.R

open class TitledAction(
    override val title: String,
    override val action: () -> Unit,
) : DialogButton(title, action), CompatibilityButtonItem {

    /**
     * Every instance gets the same icon, colour and 16f text size. None of these can be set
     * through the constructor.
     */
    val iconResId: Int = R.drawable.ic_star_gradient
    val colorResId: Int = R.color.brandTransparent
    override val textSize: Float = 16f

    /** As the compatibility pop-up draws it: the title in white on the purchase button. */
    override val text: String
        get() = title
    override val backgroundRes: Int = R.drawable.bg_button_purchase
    override val textColorRes: Int = R.color.white
}
