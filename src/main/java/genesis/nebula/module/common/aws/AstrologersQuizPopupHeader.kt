/*
 * Supplies one fixed image as a singleton: a URL built from a constant storage path, and a bundled
 * placeholder drawable id. It can pass through a Parcel without carrying any data.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsUrlResolver


object AstrologersQuizPopupHeader : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("astrologer_quiz/img_advisors_quiz_popup_header")

    // Drawable resource id of the placeholder
    override val placeholderResId: Int
        get() = 2131232588

    @JvmField
    val CREATOR: Parcelable.Creator<AstrologersQuizPopupHeader> =
        object : Parcelable.Creator<AstrologersQuizPopupHeader> {
            override fun createFromParcel(parcel: Parcel): AstrologersQuizPopupHeader {
                // The int is read only to move past the marker that writeToParcel wrote. Its value
                // is ignored because every read returns the one existing instance.
                parcel.readInt()
                return AstrologersQuizPopupHeader
            }

            override fun newArray(size: Int): Array<AstrologersQuizPopupHeader?> = arrayOfNulls(size)
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
