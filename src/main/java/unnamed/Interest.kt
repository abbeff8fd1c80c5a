package unnamed

/**
 * Domain twin of InterestEntity; mappers convert between the two by constant name.
 */
enum class Interest {
    Money,
    Business,
    Friends,
    Love,
    Family,
    Career,
    SelfDiscovery,
    Health,
    InnerPeace,
    SelfWorth,
    WorkCareer,
    FriendsFamily,
    Finance,
    LifePurpose,
}
