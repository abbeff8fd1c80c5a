package unnamed

interface NavigateBackRouter : FragmentHelperContract {

    /**
     * Implementers add close() on top of the FragmentHelperContract members.
     * Its callers name it three ways: the implementer's navigateBack stands, close and dismiss point at it.
     */
    fun navigateBack()

    fun close() = navigateBack()

    fun dismiss() = navigateBack()
}
