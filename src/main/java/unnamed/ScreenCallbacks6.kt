package unnamed

interface ScreenCallbacks6 {

    fun dismiss()

    /**
     * The parameter is nullable, so callers may pass null here.
     */
    fun setListener(listener: IntroType?)
}
