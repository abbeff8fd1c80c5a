/*
 * Six topic categories; their declaration order fixes each constant's ordinal.
 */
package unnamed

enum class TopicCategory2 {
    Money,
    Business,
    Friends,
    Love,
    Family,
    Career
}
