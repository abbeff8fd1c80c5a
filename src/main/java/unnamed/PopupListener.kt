/*
 * A navigation contract: onNavigate receives transitions, and the NavigationCallback set through
 * setCallback sets and reports the current screen and handles dismissal.
 */
package unnamed

public interface PopupListener {
    fun onNavigate(transition: FragmentTransition): Unit

    fun setCallback(callback: PopupListener.NavigationCallback): Unit

    public interface NavigationCallback {
        fun setState(state: FragmentTransition)
        fun currentScreen(): FragmentTransition?
        fun onDismiss()
    }
}
