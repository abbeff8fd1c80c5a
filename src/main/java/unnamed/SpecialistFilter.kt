/*
 * A plain holder of a specialist id and a type string, both read-only.
 */
package unnamed

class SpecialistFilter(
    val specialistId: String,
    val type: String
)
