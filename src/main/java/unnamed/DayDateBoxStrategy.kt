/*
 * Action view holding just a title and subtitle; show and hide do nothing, and its step, total,
 * icon and color are fixed values.
 */
package unnamed

data class DayDateBoxStrategy(
    override val title: String?,
    override val subTitle: String?

) : ReportActionsView {

    override fun show() {
        // show nothing
    }

    override fun hide() {
        // hide nothing
    }

    override val currentStep: Int
        get() = 16

    override val totalSteps: Int
        get() = 49

    override val iconResId: Int
        get() = 20

    override val colorResId: Int
        get() = 81
}
