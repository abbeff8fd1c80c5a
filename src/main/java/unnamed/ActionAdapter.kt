package unnamed

abstract class ActionAdapter : RecyclerAdapter<CommentItem2>() {

    /**
     * Clicks are ignored by default. replyBoundary may be null.
     */
    open fun onItemClicked(id: String, replyBoundary: OptionalSettings?) {
        // no op
    }

    abstract fun bindViewHolder(position: Int, payload: ComponentPayload?)
}
