package unnamed

interface LoadingListener {

    /**
     * Passing true means loading is in progress; false means it has finished.
     */
    fun setLoading(isLoading: Boolean)
}
