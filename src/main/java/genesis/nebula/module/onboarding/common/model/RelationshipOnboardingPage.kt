/*
 * Sealed family of onboarding pages that hold the user's relationship answers, most of them
 * nullable until chosen, and write them to a Parcel by hand. Values are written as their name
 * strings, and each nullable field is preceded by a 1 or 0 presence flag. Each subclass's Creator
 * must therefore read the fields back in exactly the order its writeToParcel writes them.
 * RelationshipAdjectives also chooses a localized label from its type.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import unnamed.RelationshipAdjective
import unnamed.RelationshipAnswer
import unnamed.RelationshipDuration
import unnamed.RelationshipType

sealed class RelationshipOnboardingPage : BaseOnboardingPage() {

    class AskAboutRelationshipBefore(
        var answer: RelationshipAnswer?
    ) : RelationshipOnboardingPage() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The mutable property is copied to a local so the null check smart-casts; 0 means no
            // answer, and 1 means a name string follows.
            val answer = this.answer
            if (answer == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(answer.name)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AskAboutRelationshipBefore> =
                AskAboutRelationshipBeforeCreator()
        }
    }

    class CreateNew(
        var isNew: Boolean = false,
        var duration: RelationshipDuration? = null,
        var adjectives: List<RelationshipAdjective>? = null
    ) : RelationshipOnboardingPage() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // isNew is written first as 1 for true and 0 for false, ahead of the duration flag.
            out.writeInt(if (isNew) 1 else 0)
            val duration = this.duration
            if (duration == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(duration.name)
            }
            val adjectives = this.adjectives
            if (adjectives == null) {
                out.writeInt(0)
            } else {
                // A list is written as flag 1, then its size, then each name; for example, two
                // adjectives give 1, 2, name, name. A null list writes only 0, so an empty list
                // (1, 0) stays distinct from null.
                out.writeInt(1)
                out.writeInt(adjectives.size)
                for (adjective in adjectives) {
                    out.writeString(adjective.name)
                }
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CreateNew> =
                CreateNewCreator()
        }
    }

    class RelationshipAdjectives(
        val type: RelationshipType,
        var adjectives: List<RelationshipAdjective>?
    ) : RelationshipOnboardingPage() {

        fun getLabel(context: Context): String {

            val text: String
            // text must be assigned before the return, so this when has to cover every
            // RelationshipType value; a new type needs its own branch here.
            when (type) {

                RelationshipType.romantic -> {
                    text = context.getString(R.string.create_relationship_adjectives_romantic)
                }

                RelationshipType.friendship -> {
                    text = context.getString(R.string.create_relationship_adjectives_family)
                }
            }

            return text
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // type is non-null, so it is written first with no flag, and the Creator reads it
            // before the adjectives flag.
            out.writeString(type.name)
            val adjectives = this.adjectives
            if (adjectives == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(adjectives.size)
                for (adjective in adjectives) {
                    out.writeString(adjective.name)
                }
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RelationshipAdjectives> = RelationshipAdjectivesCreator()
        }
    }

    class DurationRelationship(
        val type: RelationshipType,
        var duration: RelationshipDuration?
    ) : RelationshipOnboardingPage() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This uses the same layout: the required type first, then the optional duration as a
            // flag plus its name.
            out.writeString(type.name)
            val duration = this.duration
            if (duration == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(duration.name)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DurationRelationship> =
                DurationRelationshipCreator()
        }
    }
}
