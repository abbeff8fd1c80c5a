package unnamed

interface ViewFactory {
    /**
     * Builds the ChatFlow for one member, reporting selections through the callback.
     */
    fun createView(
        member: MemberProfile,
        callback: SelectionCallbackAdapter,
        options: ViewOptions,
    ): ChatFlow
}
