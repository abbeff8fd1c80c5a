/*
 * Passes the view's current error alert to the presenter's onSelected, cast to BottomSheetInfo.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class RetryAlertAction(private val view: MessageListView<State, FeatureActions, AstrologersView>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        view.presenter.onSelected(view.errorAlert.value as BottomSheetInfo)
    }
}
