/*
 * A page of topics; items is null when none were given.
 */
package unnamed

class NebulatalkTopicPage(items: ArrayList<NebulatalkTopicDTO>?) {
    val items: List<NebulatalkTopicDTO>? = items
}
