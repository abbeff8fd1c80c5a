package unnamed

interface Closeable2 {
    /**
     * Takes no arguments and returns nothing; the implementer handles its own closing.
     */
    fun onClose()
}
