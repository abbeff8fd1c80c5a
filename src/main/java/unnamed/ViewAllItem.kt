/*
 * Carousel list entry for viewing all, holding the callback for its click.
 */
package unnamed

class ViewAllItem(
    val onClick: () -> Unit
) : CarouselListItem, ViewableItem
