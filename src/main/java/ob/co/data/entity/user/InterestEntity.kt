/*
 * Interests as plain constants, linked to the domain and response enums only by name.
 */
package ob.co.data.entity.user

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
