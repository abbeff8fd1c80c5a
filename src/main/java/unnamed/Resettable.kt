package unnamed

interface Resettable<V> : ViewPresenter<V> {

    /**
     * Implementations decide what reset restores; this only adds the hook to ViewPresenter.
     */
    fun reset()
}
