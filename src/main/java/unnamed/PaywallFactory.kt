package unnamed

interface PaywallFactory {
    /**
     * observe returns a LoadHandle, while load works on one item list.
     */
    fun observe(resultCallback: ResultCallback, failureCallback: FailureCallback): LoadHandle

    fun load(itemList: ItemList5, successCallback: SuccessCallback, errorCallback: ErrorCallback): n82<*>
}
