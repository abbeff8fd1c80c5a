package unnamed

/**
 * An observable view that can also offer a retry action.
 */
internal interface RetryableView<T : Any> : ObservableView<T> {
    fun showRetry()
}
