package unnamed

/** The choice between an advanced report and a zodiac one, as its presenter drives it. */
interface CompatibilityScreen {
    fun setToolbarTitle(s: String?)
    fun showAdvancedOption(action: OpenAdvancedAction?)
    fun showZodiacOption(action: ZodiacOpenAction?)
}
