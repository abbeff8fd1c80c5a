package unnamed

internal class PremiumButtonViewHolder(private val view: ButtonsContainerView) :
    BaseViewHolder(view) {
    /**
     * Drops the premium button listener so a reused holder keeps no earlier handler.
     */
    override fun clear() {
        view.setOnPremiumButtonClickListener(null)
    }
}
