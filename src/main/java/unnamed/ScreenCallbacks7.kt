package unnamed

interface ScreenCallbacks7 {
    fun onOpen()
    fun onDismiss()
    fun onLoaded()
    fun onSelected()
    fun onConfirm()
    fun onCancel()
}
