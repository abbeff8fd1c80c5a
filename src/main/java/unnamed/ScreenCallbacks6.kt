package unnamed

interface ScreenCallbacks6 {

    fun dismiss()

    fun setListener(listener: IntroType)
}
