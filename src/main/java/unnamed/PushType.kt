/*
 * Closed set of three push kinds, distinguished by enum constant.
 */
package unnamed

enum class PushType {
    UpdateUser,
    UpsaleReport,
    GetGiftPush
}
