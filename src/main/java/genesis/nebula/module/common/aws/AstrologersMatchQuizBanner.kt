/*
 * Singleton image source resolving the astrologer_quiz/quiz_card_background path, folder segment
 * included, through AwsUrlResolver on each url read, with a fixed placeholder resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.AwsUrlResolver
object AstrologersMatchQuizBanner : ImagePlaceholderSource, Parcelable {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("astrologer_quiz/quiz_card_background")

    override val placeholderResId: Int
        get() = 2131231944

    override fun describeContents(): Int = 0

    /**
     * Writes one int, since the object has no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<AstrologersMatchQuizBanner> = unnamed.AnalyticEventsCreator(21)
}
