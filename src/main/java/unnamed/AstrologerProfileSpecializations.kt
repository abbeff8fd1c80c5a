/*
 * A data class that carries one list of specialization strings as a `ProfileItem`.
 */
package unnamed

data class AstrologerProfileSpecializations(
    val list: List<String>,
) : ProfileItem
