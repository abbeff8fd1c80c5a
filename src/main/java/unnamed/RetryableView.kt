package unnamed

interface RetryableView<V>: ObservableView<V> {

    fun retry()
}
