/*
 * ChatComponent with a title and click callback; its image URL comes from ArticleContentBlur.
 */
package unnamed

class ImageItem(
    val title: String,
    val onClick: () -> Unit,
) : ChatComponent {
    val imageUrl: String = ArticleContentBlur.url
}
