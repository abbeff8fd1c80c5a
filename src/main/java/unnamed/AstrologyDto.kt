/*
 * Holds one keyed, titled value; toString prints all three fields.
 */
package unnamed

data class AstrologyDto(
    val key: String,
    val title: String,
    val value: String
) {
    override fun toString(): String = "AstrologyDTO(key=$key, title=$title, value=$value)"
}
