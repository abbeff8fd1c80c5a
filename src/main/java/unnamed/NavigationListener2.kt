package unnamed

public interface NavigationListener2 {
    fun onNavigate(transition: FragmentTransition): Unit

    fun setCallback(callback: NavigationListener2.NavigationCallback): Unit

    public interface NavigationCallback {
        fun setState(state: FragmentTransition)
        /**
         * May return null, so callers must handle having no current screen.
         */
        fun currentScreen(): FragmentTransition?
        fun onDismiss()
    }
}
