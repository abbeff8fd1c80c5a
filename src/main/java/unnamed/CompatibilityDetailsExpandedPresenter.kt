package unnamed

/** A report section's details screen's presenter as the screen calls it. */
interface CompatibilityDetailsExpandedPresenter {
    fun onBackPressed()
}
