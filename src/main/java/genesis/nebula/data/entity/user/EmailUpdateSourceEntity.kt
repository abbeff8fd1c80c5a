/*
 * Email-update sources, each holding the string sent as the request's source field.
 */
package genesis.nebula.data.entity.user

enum class EmailUpdateSourceEntity(val key: String) {
    Onboarding("onboarding"),
    Settings("settings"),
    AlertMe("alert_me"),
    Upload("upload"),
    SignUp("sign_up"),
    ForBonus("for_bonus"),
    NotificationCenter("notification_center"),
}
