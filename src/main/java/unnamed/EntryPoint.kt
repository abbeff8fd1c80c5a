/*
 * Eight named entry points, such as Onboarding, Settings and Messenger.
 */
package unnamed

enum class EntryPoint {
    Onboarding,
    Settings,
    ArticleDetails,
    Gift,
    UpsaleReport,
    ChatFeedback,
    Messenger,
    OfflineQuestion
}
