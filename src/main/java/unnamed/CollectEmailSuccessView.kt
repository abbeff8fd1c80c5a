package unnamed

/** What the collect-email success screen shows (CollectEmailSuccessFragment). */
interface CollectEmailSuccessView {
    fun setTitle(title: String)
    fun setDescription(description: String)
    fun setButtonText(button: String)
    fun loadHeaderImage()
    fun loadBackgroundImage()
    fun setupPolicyText()
}
