package unnamed

/**
 * An observable view that can also offer a retry action.
 */
internal interface RetryPromptView<T : Any> : ObservableView<T> {
    fun showRetry()
}
