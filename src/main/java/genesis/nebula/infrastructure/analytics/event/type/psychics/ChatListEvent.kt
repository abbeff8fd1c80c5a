/*
 * Groups a parcelable enum of the contexts a chats screen can be opened from, each with a fixed
 * key string.
 */
package genesis.nebula.infrastructure.analytics.event.type.psychics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ChatListEvent {

    class ChatsScreenOpen {

        /**
         * Parcelable lets a value go into a Bundle; key holds the snake_case text apart from the
         * constant name.
         */
        @Parcelize
        enum class Context(val key: String) : Parcelable {
            Tab("tab"),
            FromCatalog("from_catalog"),
            OnLaunch("on_launch"),
            CatalogBanner("catalog_banner"),
            Deeplink("deeplink"),
        }
    }
}
