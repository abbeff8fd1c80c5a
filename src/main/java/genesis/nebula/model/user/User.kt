/*
 * Holds a user's profile, subscription and session state and makes it Parcelable. writeToParcel
 * and the Parcel constructor must stay in lockstep, reading and writing each value at the same
 * position. Nullable numbers, enums, lists and nested objects are guarded by an int presence flag.
 * Place is written through writeParcelable, while PalmScan, UserExtraData, UserAuthAccount and
 * CsInteraction are written inline and read back through their CREATOR. CREATOR.createFromParcel
 * is the platform's entry point.
 */
package genesis.nebula.model.user

import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.onboarding.common.model.PalmScan
import genesis.nebula.module.onboarding.common.model.Place

import unnamed.Gender
import unnamed.LifeArea
import unnamed.SubscriptionPlan

/**
 * Mutable user record. Parameters without defaults must be supplied by the caller. gender,
 * birthTime and isNotificationsEnabled default to null, null and false.
 */
@Suppress("kotlin:S107")
class User(
    var userId: Long?,
    var createdAt: Long?,
    var birthPlace: Place?,
    var gender: Gender? = null,
    var subscriptionPlan: SubscriptionPlan?,
    var userName: String?,
    var birthDate: Long?,
    var birthTime: String? = null,
    var timezone: String?,
    var zodiacSignType: ZodiacSignTypeOld,
    var partnerZodiacSign: ZodiacSignTypeOld?,
    var lifeAreas: List<LifeArea>?,
    var referralCode: String?,
    var palmScan: PalmScan?,
    var isOnboardingCompleted: Boolean,
    var extraData: UserExtraData?,
    val isPremium: Boolean,
    var isNotificationsEnabled: Boolean = false,
    val isNewUser: Boolean,
    var authAccount: UserAuthAccount?,
    val isSubscribed: Boolean,
    var isDeleted: Boolean,
    val sessionToken: String?,
    val interaction: CsInteraction?,
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readParcelable(Place::class.java.classLoader),
        if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else SubscriptionPlan.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<ZodiacSignTypeOld>(ZodiacSignTypeOld::class.java.classLoader)!!,
        parcel.readParcelable<ZodiacSignTypeOld>(ZodiacSignTypeOld::class.java.classLoader),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LifeArea.valueOf(parcel.readString()!!) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else PalmScan.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UserExtraData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UserAuthAccount.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else CsInteraction.CREATOR.createFromParcel(parcel)
    )

    /**
     * Adding a field means adding it at the same position on both sides; otherwise every later
     * read shifts. Plain strings have no presence flag because writeString handles null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        userId?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        createdAt?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        birthPlace?.let { dest.writeInt(1); dest.writeParcelable(it, flags) } ?: dest.writeInt(0)
        // Enums are written as their name and read back through valueOf. The constant name, not
        // its ordinal, must therefore exist when the value is read.
        gender?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        subscriptionPlan?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        dest.writeString(userName)
        birthDate?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        dest.writeString(birthTime)
        dest.writeString(timezone)
        // zodiacSignType is read back with !!, so it must be non-null here. partnerZodiacSign may
        // be null and has no separate flag.
        dest.writeParcelable(zodiacSignType, flags)
        dest.writeParcelable(partnerZodiacSign, flags)
        // For example, [A, B] writes 1, 2, "A", "B". Null writes only 0, and an empty list writes
        // 1, 0.
        lifeAreas?.let { areas ->
            dest.writeInt(1)
            dest.writeInt(areas.size)
            areas.forEach { dest.writeString(it.name) }
        } ?: dest.writeInt(0)
        dest.writeString(referralCode)
        // Nested objects are written inline through their own writeToParcel. This matches the
        // reader, which calls CREATOR.createFromParcel directly rather than readParcelable.
        palmScan?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // Plain booleans are stored as 1 or 0 with no presence flag.
        dest.writeInt(if (isOnboardingCompleted) 1 else 0)
        extraData?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isNotificationsEnabled) 1 else 0)
        dest.writeInt(if (isNewUser) 1 else 0)
        authAccount?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeInt(if (isSubscribed) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeString(sessionToken)
        interaction?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
