package unnamed

/**
 * Domain twin of RequestBuilderUserSphereEntity; mappers convert between the two by constant name.
 */
enum class UserSphere {
    LoveAndRelationship,
    CareerAndWork,
    PersonalGrowth,
    FutureTelling,
}
