package unnamed

class EnableAction(val owner: LiveChatPresenter) : () -> Unit {
    /**
     * When dialogController is null this is a no-op returning Unit.
     */
    override fun invoke() = owner.dialogController?.setEnabledState(true) ?: Unit
}
