/*
 * Enumerates personalization fields, grouped by name into birth data, contact and consent,
 * astrology answers, mental health and relationship topics, and partner, premium and picture
 * items. Declaration order fixes each constant's ordinal and its place in entries, so inserting a
 * constant shifts every ordinal after it.
 */
package unnamed

enum class PersonalizationField {
    BirthDate,
    BirthTime,
    BirthPlace,
    Gender,
    Name,
    Email,
    EmailConsent,
    RelationshipStatus,
    Astrologer,
    Interests,
    DifferentSign,
    Palmistry,
    HoroscopeDailyPush,
    ReviewInfo,
    EnableNotifications,
    ZodiacSign,
    Source,
    AstrologyKnowledge,
    AstrologyHowOften,
    AstrologyHowFeel,
    LocalRoom,
    PersonalizationPage,
    MentalHealth,
    MentalHealthLonely,
    MentalHealthHappy,
    MentalHealthNervous,
    MentalHealthFears,
    MentalHealthFinancial,
    RelationshipHowLong,
    RelationshipHowHappy,
    RelationshipFactors,
    RelationshipParenthood,
    Partner,
    InvitePartner,
    Premium,
    Picture,
}
