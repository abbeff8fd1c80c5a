/*
 * Declares callbacks for selecting an image, changing text, dismissing, retrying and clicking
 * links.
 */
package unnamed

interface ChatCallbacks {
    fun onSelect(image: BannerImage)
    fun onTextChanged(text: String)
    fun onDismiss()
    fun onRetry()
    fun onLinkClick(link: String)
}
