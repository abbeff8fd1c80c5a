package unnamed

/** A picture inside an article's text ([content_image:url]): the picture's address. */
class ContentImageItem(val url: String) : ChatComponent
