package unnamed

interface FormListener : BaseListener {
    /**
     * Receives each form change as a single FormEvent.
     */
    fun onFormChanged(event: FormEvent)
}
