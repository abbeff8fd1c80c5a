/*
 * Places in the app that can open the notification prompt. It is Parcelable so it can travel
 * inside screen arguments.
 */
package genesis.nebula.module.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NotificationContext : Parcelable {
    LiveChat,
    Messenger,
    OfflineChat,
    Review,
    Settings,
    Compatibility,
    GetGiftPush,
    AlertMe,
    Loader,
    Membership,
    ;
}
