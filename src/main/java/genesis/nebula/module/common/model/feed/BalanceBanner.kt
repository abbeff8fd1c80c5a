package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.AstrologerInfo
import unnamed.AnalyticEventsCreator
import unnamed.AstrologerChatEvent
import unnamed.PromoBalanceModel

data class BalanceBanner(
    override val title: String?,
    override val subtitle: String?,
    val bannerTitle: String?,
    val bannerSubtitle: String?,
    override val label: String?,
    val buttonTitle: String,
    val freeMinutesContext: AstrologerChatEvent.CrosslinkContext,
    override val action: (Any) -> Unit,
) : AstrologerInfo, IRelink, PromoBalanceModel {

    // The balance offer's button shows the banner's title and subtitle as the offer's.
    override val offerTitle: String? get() = bannerTitle
    override val offerSubTitle: String? get() = bannerSubtitle
    override val buttonText: String get() = buttonTitle

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the seven strings go into the parcel; action is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(bannerTitle)
        dest.writeString(bannerSubtitle)
        dest.writeString(label)
        dest.writeString(buttonTitle)
        // The enum is stored as its constant name, so renaming a CrosslinkContext constant
        // changes what the reader must match.
        dest.writeString(freeMinutesContext.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBanner> = AnalyticEventsCreator(24)
    }
}
