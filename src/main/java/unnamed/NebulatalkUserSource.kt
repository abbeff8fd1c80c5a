package unnamed

/** A chat's message list adapter: the rows it shows, replaced as a whole by setItems. */
abstract class NebulatalkUserSource : RecyclerAdapter<ChatComponent>() {
    abstract val items: ArrayList<ChatComponent>
}
