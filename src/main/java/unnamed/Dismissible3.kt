package unnamed

interface Dismissible3 {

    /**
     * The single callback for a close click.
     */
    fun onCloseClicked()
}
