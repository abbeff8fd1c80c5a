/*
 * Purchase kinds, each with a fixed key string: "inapp" or "subs".
 */
package unnamed

enum class PurchaseType(val key: String) {

    InAPP("inapp"),
    Subs("subs");

    companion object
}
