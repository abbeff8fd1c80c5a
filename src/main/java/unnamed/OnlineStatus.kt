/*
 * Two presence states, each paired with a lowercase string key.
 */
package unnamed

enum class OnlineStatus(val key: String) {

    Online("online"),
    Offline("offline"),
}
