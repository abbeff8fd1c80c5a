package unnamed

/** The live chat screen's presenter: a ValueView that also hears the input's send button. */
interface LiveChatContract<V> : ValueView<V> {
    fun onInputEvent()
}
