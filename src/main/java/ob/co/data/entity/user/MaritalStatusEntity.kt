/*
 * Marital statuses, each carrying a snake_case key that matches the response enum's JSON names.
 */
package ob.co.data.entity.user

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
