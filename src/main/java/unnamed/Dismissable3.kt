package unnamed

interface Dismissable3 : FragmentHelperContract {

    /**
     * Implementers add close() on top of the FragmentHelperContract members.
     */
    fun close()
}
