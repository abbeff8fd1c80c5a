package unnamed

/** A list row with an id that tells rows apart when the list changes. */
interface Identifiable {
    val id: String
}
