/*
 * Singleton image source whose url AwsUrlResolver derives from the app_review_promotion_new_ui
 * path on every read, alongside a fixed placeholder resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.AwsUrlResolver
object AppReviewPromotionNewUiImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("app_review_promotion_new_ui")

    override val placeholderResId: Int
        get() = 2131231890

    override fun describeContents(): Int = 0
    /**
     * The parcel receives one int; there are no fields to restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<AppReviewPromotionNewUiImage> =
        unnamed.AnalyticEventsCreator(6)
}
