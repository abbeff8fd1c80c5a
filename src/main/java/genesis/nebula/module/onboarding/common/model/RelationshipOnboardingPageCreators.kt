/*
 * Each optional field is preceded by an int flag: zero means null and nothing more is read for it,
 * and any other value means the field follows. An optional adjective list carries the flag, then
 * its length, then that many names, so a present but empty list is the flag 1 followed by 0. The
 * parcel holds no field markers, so one read out of step shifts every later field.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.RelationshipAdjective
import unnamed.RelationshipAnswer
import unnamed.RelationshipDuration
import unnamed.RelationshipType

// Parcel creators of the relationship onboarding pages, each read back in the order its
// writeToParcel wrote it; enums travel as their constant names.

class AskAboutRelationshipBeforeCreator : Parcelable.Creator<RelationshipOnboardingPage.AskAboutRelationshipBefore> {
    /**
     * A zero flag gives no answer. Otherwise the next string must be a RelationshipAnswer
     * constant's name, or valueOf throws IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): RelationshipOnboardingPage.AskAboutRelationshipBefore =
        RelationshipOnboardingPage.AskAboutRelationshipBefore(if (parcel.readInt() != 0) RelationshipAnswer.valueOf(parcel.readString()!!) else null)

    override fun newArray(size: Int): Array<RelationshipOnboardingPage.AskAboutRelationshipBefore?> = arrayOfNulls(size)
}

class CreateNewCreator : Parcelable.Creator<RelationshipOnboardingPage.CreateNew> {
    /**
     * The boolean is read as an int, where any non-zero value is true. Example: the ints 1, 0, 1,
     * 2 followed by two names give true, no duration and a two-element adjective list.
     */
    override fun createFromParcel(parcel: Parcel): RelationshipOnboardingPage.CreateNew =
        RelationshipOnboardingPage.CreateNew(
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) RelationshipDuration.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) List(parcel.readInt()) { RelationshipAdjective.valueOf(parcel.readString()!!) } else null,
        )

    override fun newArray(size: Int): Array<RelationshipOnboardingPage.CreateNew?> = arrayOfNulls(size)
}

class RelationshipAdjectivesCreator : Parcelable.Creator<RelationshipOnboardingPage.RelationshipAdjectives> {
    /**
     * The relationship type has no flag and is required: a null string throws at !! before the
     * adjectives are read.
     */
    override fun createFromParcel(parcel: Parcel): RelationshipOnboardingPage.RelationshipAdjectives =
        RelationshipOnboardingPage.RelationshipAdjectives(
            RelationshipType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) List(parcel.readInt()) { RelationshipAdjective.valueOf(parcel.readString()!!) } else null,
        )

    override fun newArray(size: Int): Array<RelationshipOnboardingPage.RelationshipAdjectives?> = arrayOfNulls(size)
}

class DurationRelationshipCreator : Parcelable.Creator<RelationshipOnboardingPage.DurationRelationship> {
    /**
     * The same required type as above, followed by a duration behind its flag.
     */
    override fun createFromParcel(parcel: Parcel): RelationshipOnboardingPage.DurationRelationship =
        RelationshipOnboardingPage.DurationRelationship(
            RelationshipType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) RelationshipDuration.valueOf(parcel.readString()!!) else null,
        )

    override fun newArray(size: Int): Array<RelationshipOnboardingPage.DurationRelationship?> = arrayOfNulls(size)
}
