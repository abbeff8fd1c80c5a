/*
 * Marital statuses, each holding a lowercase key string, e.g. InRelationship carries
 * "in_relationship".
 */
package genesis.nebula.data.entity.user

enum class MaritalStatusEntity(val key: String) {
    Single("single"),
    InRelationship("in_relationship"),
    Cohabitants("cohabitants"),
    Married("married"),
    Separated("separated"),
    Divorced("divorced"),
    Engaged("engaged"),
    Widowed("widowed"),
    Complicated("complicated"),
}
