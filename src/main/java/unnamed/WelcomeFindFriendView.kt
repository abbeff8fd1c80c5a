package unnamed

/**
 * A passive view whose whole state is pushed in through these calls.
 */
interface WelcomeFindFriendView {

    fun showTitle(title: String)

    fun setCount(count: Int)

    fun setSelectedIndex(index: Int)

    fun setColor(color: Int)

    fun setButtonEnabled(isEnabled: Boolean)

    fun setVisible(isVisible: Boolean)

    fun dismiss()

    fun showEmptyState()

    fun hideProgress()
}
