/*
 * Phone update sources, each paired with its snake_case string key.
 */
package genesis.nebula.data.entity.user

enum class PhoneUpdateSourceEntity(val key: String) {
    NotificationCenter("notification_center"),
}
