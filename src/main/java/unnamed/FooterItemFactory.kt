/*
 * Builds a new RoomListTitleItem on each call, so it can serve as a lazy initializer.
 */
package unnamed

object FooterItemFactory : () -> RoomListTitleItem {
    override fun invoke(): RoomListTitleItem = RoomListTitleItem()
}
