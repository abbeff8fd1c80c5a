package unnamed

interface ViewFactory2 {

    /**
     * Builds a ViewWrapper from a block whose result may be any value, including null.
     */
    fun createView(block: () -> Any?): ViewWrapper
}
