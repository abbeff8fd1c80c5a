package unnamed

/**
 * How a purchase screen takes payment, as its analytics key names it.
 */
enum class DesignType(val key: String) {
    Iaps("iaps"),
    Web("web"),
}
