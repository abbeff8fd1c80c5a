package unnamed

/**
 * Plain holder for the uuid, title, image and meta fields.
 */
class ImageItem2(val uuid: String, val title: String, val image: String, val meta: ImageMeta)
