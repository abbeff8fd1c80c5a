/*
 * One community topic: its id, title, image and the image's meta.
 */
package unnamed

class NebulatalkTopicDTO(val uuid: String, val title: String, val image: String, val meta: ImageMeta)
