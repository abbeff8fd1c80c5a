package unnamed

interface Resettable<V> : ObservableView<V> {

    /**
     * Implementations decide what reset restores; this only adds the hook to ObservableView.
     */
    fun reset()
}
