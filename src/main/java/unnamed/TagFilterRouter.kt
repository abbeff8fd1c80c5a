package unnamed

/**
 * Router of a new post's tag picker: closing it returns to the form.
 */
interface TagFilterRouter {
    fun close()
}
