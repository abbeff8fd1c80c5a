/*
 * Parcelable sealed choice between a welcome case tied to a WelcomePlace and a limit case keyed by
 * a string id.
 */
package genesis.nebula.module.friends.welcome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.WelcomePlace

sealed class FriendInfo : Parcelable {

    @Parcelize
    class Welcome(val place: WelcomePlace) : FriendInfo()

    @Parcelize
    class Limit(val id: String) : FriendInfo()
}
