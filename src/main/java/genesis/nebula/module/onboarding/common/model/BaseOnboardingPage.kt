/*
 * Models the onboarding pages as a sealed family. The base class holds shared, mutable display
 * settings, and each subclass carries the answer collected on its page. Every subclass picks its
 * heading the same way: it uses the shared textResId when that is set, and otherwise its own fixed
 * string resource. Each subclass writes a fixed sequence of values to a Parcel, and its CREATOR
 * reads them back in exactly that order. A nullable answer is written as an int flag, followed by
 * the value only when the flag is 1. Properties declared on the base class are not written by any
 * subclass, so a page rebuilt from a Parcel has them at their defaults.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import unnamed.Gender
import unnamed.ValidationRule

sealed class BaseOnboardingPage : Parcelable {

    /**
     * Returns textResId as it is and never uses context. The subclasses fall back to their own
     * string resource when this returns null.
     */
    open fun getText(context: Context): String? = textResId

    // Resolves the page's string resource, falling back to a fixed one when none is set.
    fun getTextOrDefault(context: Context): String = context.getString(defaultTextResId ?: 2131952402)

    var defaultTextResId: Int? = null

    var textResId: String? = null

    var removeOption: RemoveOnboardingPage? = null

    var options: List<*>? = null

    var validationRule: ValidationRule? = null

    var skippable: Boolean = false

    var subtitle: String? = null

    var hint: String? = null

    class Name(
        var fullName: String?,
        var nameGender: Gender?,
    ) : BaseOnboardingPage() {

        override fun getText(context: Context): String {
            return super.getText(context) ?: context.getString(2131953394)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fullName)
            // The mutable property is copied into a local so that the smart cast to non-null holds
            // inside the else branch.
            val gender = nameGender
            if (gender == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The gender is stored by its enum name. On reading, valueOf throws if the name no
                // longer matches a Gender constant.
                parcel.writeString(gender.name)
            }
        }

        /**
         * The companion is named CREATOR, so it becomes the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Name> {
            /**
             * Reads in write order: the name string, then the flag, and the gender name only when
             * the flag is nonzero.
             */
            override fun createFromParcel(parcel: Parcel): Name = Name(
                fullName = parcel.readString(),
                nameGender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Name?> = arrayOfNulls(size)
        }
    }

    class UserGender(
        val defaultResId: Int = 2131953371,
        val genderList: List<Gender> = listOf(Gender.Male, Gender.Female, Gender.NonBinary),
        var selectedGender: Gender? = null,
    ) : BaseOnboardingPage() {

        override fun getText(context: Context): String {
            return super.getText(context) ?: context.getString(2131953373)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(defaultResId)
            // The count is written before the names so the reader knows how many strings follow.
            // For example, the default list writes 3 and then three names.
            parcel.writeInt(genderList.size)
            genderList.forEach { parcel.writeString(it.name) }
            val gender = selectedGender
            if (gender == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(gender.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<UserGender> {
            /**
             * Kotlin evaluates named arguments in the order they appear here. So defaultResId,
             * then the count-driven list, then the flag-guarded selection are read exactly as
             * writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): UserGender = UserGender(
                defaultResId = parcel.readInt(),
                genderList = List(parcel.readInt()) { Gender.valueOf(parcel.readString()!!) },
                selectedGender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<UserGender?> = arrayOfNulls(size)

        }
    }

    class BirthDate(
        var birthTimestamp: Long? = null,
        val defaultResId: Int = 2131953349,
    ) : BaseOnboardingPage() {

        override fun getText(context: Context): String {
            return super.getText(context) ?: context.getString(2131953351)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(defaultResId)
            // Writing [defaultResId, 0] for a null timestamp lets the reader see the 0 flag and
            // skip readLong.
            if (birthTimestamp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(birthTimestamp ?: 0L)
            }
        }

        companion object CREATOR : Parcelable.Creator<BirthDate> {

            /**
             * defaultResId must stay first in this argument list to match writeToParcel, even
             * though the constructor declares birthTimestamp first, because arguments are
             * evaluated in the order written here.
             */
            override fun createFromParcel(parcel: Parcel): BirthDate = BirthDate(
                defaultResId = parcel.readInt(),
                birthTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<BirthDate?> = arrayOfNulls(size)
        }

    }

    class BirthTime(
        val defaultResId: Int = 2131953435,
        val skipType: SkipType = SkipType.Skip,
        val skipped: Boolean = false,
        var birthTime: Long? = null,
    ) : BaseOnboardingPage() {

        override fun getText(context: Context): String {
            return super.getText(context) ?: context.getString(2131953441)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(defaultResId)
            // skipType is stored by name and restored with SkipType.valueOf, so renaming a
            // constant changes what can be read back.
            parcel.writeString(skipType.name)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (skipped) 1 else 0)
            if (birthTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(birthTime ?: 0L)
            }
        }

        companion object CREATOR : Parcelable.Creator<BirthTime> {
            /**
             * Four reads in write order: resource id, skipType name, skipped int, then the guarded
             * birthTime.
             */
            override fun createFromParcel(parcel: Parcel): BirthTime = BirthTime(
                defaultResId = parcel.readInt(),
                skipType = SkipType.valueOf(parcel.readString()!!),
                skipped = parcel.readInt() != 0,
                birthTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            )

            override fun newArray(size: Int): Array<BirthTime?> = arrayOfNulls(size)
        }
    }

    class BirthPlace(
        val defaultResId: Int = 2131953343,
        var place: Place? = null,
    ) : BaseOnboardingPage() {

        override fun getText(context: Context): String {
            return super.getText(context) ?: context.getString(2131953342)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(defaultResId)
            if (place == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Place writes its own fields right after the flag, so Place(parcel) on the read
                // side has to consume exactly those fields. Otherwise any later reads from the
                // same Parcel go out of step.
                place?.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<BirthPlace> {
            override fun createFromParcel(parcel: Parcel): BirthPlace = BirthPlace(
                defaultResId = parcel.readInt(),
                place = if (parcel.readInt() == 0) null else Place(parcel)
            )

            override fun newArray(size: Int): Array<BirthPlace?> = arrayOfNulls(size)
        }
    }
}
