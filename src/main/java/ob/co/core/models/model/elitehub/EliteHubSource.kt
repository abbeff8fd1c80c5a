/*
 * Defines a closed set of six source values that carry no extra data.
 */
package ob.co.core.models.model.elitehub

enum class EliteHubSource {
    CROWN,
    CATALOG_BANNER,
    CHATROOM,
    SETTINGS,
    DEEPLINK,
    SUCCESS_POPUP
}
