package unnamed

/**
 * Contract for a view that can be shown or hidden and supplies step progress, an icon, a colour
 * and titles.
 */
interface ReportActionsView {
    fun show()
    fun hide()
    fun getCurrentStep(): Int
    fun getTotalSteps(): Int
    fun getIconResId(): Int
    fun getColorResId(): Int
    fun getSubTitle(): String?
    fun getTitle(): String
}
