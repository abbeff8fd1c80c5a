/*
 * Holds one compatibility report and turns its type, request status, friend answer and `initiated`
 * flag into UI: a status icon, an optional circle background, a placeholder resource, an image
 * load and a title with a leading lock or send icon. `loadImage` reuses `getBackgroundRes` as its
 * Glide placeholder, so both pick from the same sign-and-gender rules. `writeToParcel` and
 * `CREATOR` must keep the same field order and encoding. Each nullable enum is written as a 0/1
 * presence int and then its name. `details` is never parcelled.
 */
package genesis.nebula.module.compatibility.start.model

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.aws.ZodiacCircleBackgroundOld
import genesis.nebula.module.common.aws.ZodiacEmptyBackground
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import unnamed.ParcelLoader
import unnamed.CompatibilityType
import unnamed.ContextCompatHelper
import unnamed.Gender
import unnamed.ReportDetails
import unnamed.RequestStatus

class CompatibilityReport(
    val id: String,
    val friendId: String,
    val compatibilityType: CompatibilityType?,
    val label: String?,
    val zodiacSign: ZodiacSignTypeOld?,
    val gender: Gender?,
    val friendAccepted: Boolean?,
    val requestStatus: RequestStatus?,
    val initiated: Boolean,
    val details: ReportDetails?,

    ) : Parcelable {


    /**
     * A null `requestStatus` counts as not accepted, like any other non-Accepted value.
     */
    val isAccepted: Boolean
        get() = requestStatus == RequestStatus.Accepted

    /**
     * Zodiac shows check or cross only once accepted and the friend's answer is known. DateOfBirth
     * does the same once initiated or accepted. AdHoc types always show one: for example, AdHoc
     * with `friendAccepted` null gives `ic_avatar_cross`. A null type or null result skips the
     * resource lookup and returns null.
     */
    fun getIcon(context: Context): Drawable? {
        val iconRes = when (compatibilityType) {
            CompatibilityType.Zodiac -> when {
                isAccepted && friendAccepted == true -> R.drawable.ic_avatar_check
                isAccepted && friendAccepted == false -> R.drawable.ic_avatar_cross
                else -> null
            }

            CompatibilityType.DateOfBirth -> when {
                // Example: DateOfBirth, initiated true, status null, `friendAccepted` false gives
                // `ic_avatar_cross`; with `friendAccepted` null it gives no icon.
                initiated || isAccepted -> if (friendAccepted == true) R.drawable.ic_avatar_check else if (friendAccepted == false) R.drawable.ic_avatar_cross else null
                else -> null
            }

            CompatibilityType.AdHoc, CompatibilityType.AdHocPremium -> when {
                friendAccepted == true -> R.drawable.ic_avatar_check
                else -> R.drawable.ic_avatar_cross
            }

            null -> null
        }
        return iconRes?.let { ContextCompatHelper.getDrawable(context, it) }
    }

    /**
     * Each call builds a new oval drawable, and only for DateOfBirth and AdHocPremium; every other
     * type, including null, gets null.
     */
    fun createCircleBackground(): GradientDrawable? {
        return when (compatibilityType) {
            CompatibilityType.DateOfBirth, CompatibilityType.AdHocPremium -> GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#99232E56"))
            }

            else -> null
        }
    }

    /**
     * Never returns null: any branch that yields null falls through the trailing elvis to
     * `user_no_photo_circle`. Example: DateOfBirth with gender null gives null, then the default
     * circle. NonBinary uses the circle background; other genders use the empty background.
     */
    fun getBackgroundRes(context: Context): Int {
        return when (compatibilityType) {
            CompatibilityType.Zodiac -> R.drawable.user_no_photo_circle

            CompatibilityType.DateOfBirth, CompatibilityType.AdHocPremium -> if (zodiacSign != null && gender != null) {
                when (gender) {
                    Gender.NonBinary -> ZodiacCircleBackgroundOld(zodiacSign, gender, context).getPlaceholderResId()
                    else -> ZodiacEmptyBackground(zodiacSign, gender, context).getPlaceholderResId()
                }
            } else null

            // AdHoc ignores the stored gender and always asks for the NonBinary variant; a missing
            // sign gives the default circle.
            CompatibilityType.AdHoc -> zodiacSign?.let { ZodiacCircleBackgroundOld(it, Gender.NonBinary, context).getPlaceholderResId() }
                ?: R.drawable.user_no_photo_circle

            else -> R.drawable.user_no_photo_circle
        } ?: R.drawable.user_no_photo_circle
    }

    /**
     * Zodiac sets a static resource without Glide. The other three known types load a URL through
     * Glide, and the path is null when the sign (or the gender, for DateOfBirth/AdHocPremium) is
     * missing. A null type leaves the view untouched.
     */
    fun loadImage(imageView: AppCompatImageView, context: Context) {
        when (compatibilityType) {
            CompatibilityType.Zodiac -> imageView.setImageResource(R.drawable.user_no_photo_circle)
            CompatibilityType.DateOfBirth, CompatibilityType.AdHocPremium -> {
                val imagePath = if (zodiacSign != null && gender != null) {
                    when (gender) {
                        Gender.NonBinary -> ZodiacCircleBackgroundOld(zodiacSign, gender, context).getUrl()
                        else -> ZodiacEmptyBackground(zodiacSign, gender, context).getUrl()
                    }
                } else null

                Glide.with(imageView)
                    .load(imagePath)
                    .placeholder(getBackgroundRes(context))
                    .into(imageView)
            }

            CompatibilityType.AdHoc -> {
                val imagePath = if (zodiacSign != null) {
                    ZodiacCircleBackgroundOld(zodiacSign, Gender.NonBinary, context).getUrl()
                } else null

                Glide.with(imageView)
                    .load(imagePath)
                    .placeholder(getBackgroundRes(context))
                    .into(imageView)
            }

            else -> {

            }
        }
    }

    /**
     * Zodiac is locked until accepted, DateOfBirth while neither initiated nor accepted, and AdHoc
     * types never.
     */
    fun bindTitle(tv: TextView) {
        val isLocked = when (compatibilityType) {
            CompatibilityType.Zodiac -> !isAccepted
            CompatibilityType.DateOfBirth -> !initiated && !isAccepted
            CompatibilityType.AdHoc, CompatibilityType.AdHocPremium -> false
            else -> false
        }
        // A locked DateOfBirth shows the send icon unless a request is already Sent. Example:
        // status Sent gives `ic_lock`; status null gives `ic_send`. Resource 0 clears the left
        // drawable.
        val lockedIcon = when {
            !isLocked -> 0
            compatibilityType == CompatibilityType.DateOfBirth && requestStatus != RequestStatus.Sent -> R.drawable.ic_send
            else -> R.drawable.ic_lock
        }
        // The label wins; otherwise the enum constant name of the sign is shown; if both are null
        // the text becomes null.
        tv.text = label ?: zodiacSign?.name
        tv.setCompoundDrawablesWithIntrinsicBounds(
            lockedIcon, 0, 0, 0
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * `friendAccepted` is three-state, so it takes two ints: presence, then 0/1. `label` and the
     * zodiac parcelable are written without a flag because the matching reads accept null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(friendId)
        if (compatibilityType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(compatibilityType.name)
        }

        writeString(label)
        writeParcelable(zodiacSign, flags)

        if (gender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(gender.name)
        }

        if (friendAccepted == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (friendAccepted) 1 else 0)
        }

        if (requestStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(requestStatus.name)
        }

        writeInt(if (initiated) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompatibilityReport> {
            // What the report does not parcel (its details) is empty once read back.
            override fun createFromParcel(parcel: Parcel) = CompatibilityReport(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CompatibilityType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readParcelable(ParcelLoader.classLoader),
                if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) RequestStatus.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0,
                null,
            )

            override fun newArray(size: Int) = arrayOfNulls<CompatibilityReport>(size)
        }
    }

}
