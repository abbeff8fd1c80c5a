/*
 * Interest constants with no key, so the conversions here match them by constant name.
 */
package genesis.nebula.data.entity.user

enum class InterestEntity {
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
    LifePurpose
}
