/*
 * Enumerates four friend actions: adding compatibility partners, partner names, horoscope friends,
 * or updating the main user.
 */
package unnamed

enum class FriendActionType {
    AddCompatibilityPartner,
    AddCompatibilityPartnerName,
    AddHoroscopeFriend,
    UpdateMainUser,
}
