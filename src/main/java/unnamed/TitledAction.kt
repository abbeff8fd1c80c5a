package unnamed

import genesis.nebula.R

open class TitledAction(
    override val title: String,
    override val action: () -> Unit,
) : DialogButton(title, action) {

    /**
     * Every instance gets the same icon, colour and 16f text size. None of these can be set
     * through the constructor.
     */
    val iconResId: Int = R.drawable.ic_star_gradient
    val colorResId: Int = R.color.brandTransparent
    open val textSize: Float = 16f
}
