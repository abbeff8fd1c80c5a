package unnamed

/**
 * Domain twin of MaritalStatusConfig; mappers convert between the two by constant name.
 */
enum class Pe0 {
    Single,
    InRelationship,
    Cohabitants,
    Married,
    Separated,
    Divorced,
    Engaged,
    Widowed,
    Complicated,
    None,
}
