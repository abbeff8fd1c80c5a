/*
 * Report actions view value that carries a title and subtitle. Its other properties return fixed
 * integers, and show and hide do nothing. As a data class, equality compares only title and
 * subtitle.
 */
package unnamed

internal data class WeekDateBoxStrategy(
    override val title: String?,
    override val subTitle: String?
) : ReportActionsView {
    override val colorResId: Int
        get() = 14
    override val iconResId: Int
        get() = 8388691
    override val totalSteps: Int
        get() = 8388659
    override val currentStep: Int
        get() = 14

    override fun hide() {}

    override fun show() {}
}
