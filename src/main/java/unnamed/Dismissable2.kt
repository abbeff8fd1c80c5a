package unnamed

interface Dismissable2 {
    /**
     * Single-method contract for anything that can be dismissed.
     */
    fun dismiss()
}
