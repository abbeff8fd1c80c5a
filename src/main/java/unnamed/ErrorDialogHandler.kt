/*
 * On a failure, stops the presenter's refresh indicator, then has the router show a bottom sheet
 * with the analysing-failed title and description and a button that hides the loading.
 */
package unnamed

import genesis.nebula.R

class ErrorDialogHandler(
    private val fragment: BirthDataPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // The view is nullable, so the refresh reset is skipped when no view is attached.
        fragment.view?.setRefreshing(false)

        fragment.router.showShareDialog(
            BottomSheetInfo(
                fragment.context.getString(R.string.analysing_failed_title_2),
                fragment.context.getString(R.string.analysing_failed_description_2),
                DialogButton(
                    title = fragment.context.getString(R.string.analysing_failed_button),
                    action = fragment.router::hideLoading
                )
            )
        )
    }
}
