/*
 * Base adapter over Tracked rows; each subclass must supply the mutable ArrayList of items.
 */
package unnamed

abstract class NebulatalkListSource : RecyclerAdapter<Tracked>() {

    abstract val items: ArrayList<Tracked>
}
