package unnamed

import genesis.nebula.module.common.model.WebPage

/** The lifetime upsale's router (written from UpsalePresenterImpl's calls). */
interface Router {
    /** Closes the upsale screen. */
    fun showLoading()
    /** Shows a bottom sheet over the screen. */
    fun showContent(info: BottomSheetInfo)
    /** Opens one of the policy pages. */
    fun showError(webPage: WebPage)
    /** Closes the sheet that showContent opened. */
    fun close()
}
