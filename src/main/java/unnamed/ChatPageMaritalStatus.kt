package unnamed

/**
 * Domain twin of MaritalStatusConfig; mappers convert between the two by constant name.
 */
enum class ChatPageMaritalStatus {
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
