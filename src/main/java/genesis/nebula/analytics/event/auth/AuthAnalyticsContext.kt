/*
 * Lists where an auth flow was opened from for analytics, each constant carrying its event key. It
 * parcels itself by constant name.
 */
package genesis.nebula.analytics.event.auth

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

enum class AuthAnalyticsContext(val key: String) : Parcelable {

    Onboarding("onboarding"),

    Settings("settings"),

    /**
     * Welcome reports the same key as Onboarding, but the parcel keeps the two apart because it
     * writes the constant name.
     */
    Welcome("onboarding"),

    Resubscribe("resubscribe")

    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<AuthAnalyticsContext> = AnalyticEventsCreator(22)
    }
}
