package unnamed

/** A report section's details screen's presenter as the screen calls it (not in the tree). */
interface CompatibilityDetailsExpandedPresenter {
    fun onBackPressed()
}
