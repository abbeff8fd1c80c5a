/*
 * Base adapter for NebulatalkListItem rows: subclasses must bind by position, and handling clicks
 * is optional.
 */
package unnamed

abstract class ActionAdapter : RecyclerAdapter<NebulatalkListItem>() {

    open fun onItemClicked(id: String, replyBoundary: OptionalSettings?) {
        // no op
    }

    abstract fun bindViewHolder(position: Int, payload: ComponentPayload?)
}
