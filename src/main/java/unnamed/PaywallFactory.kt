package unnamed

import io.reactivex.disposables.Disposable

interface PaywallFactory {
    /**
     * observe returns a LoadHandle, while load works on one item list.
     */
    fun observe(resultCallback: ResultCallback, failureCallback: FailureCallback): LoadHandle

    fun load(itemList: ItemList5, successCallback: SuccessCallback, errorCallback: ErrorCallback): Disposable
}
