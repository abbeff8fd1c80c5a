package unnamed

/** A screen that shows a short message; null when it has no activity to show it in. */
interface ToastView {
    fun showToast(message: String): Unit?
}
