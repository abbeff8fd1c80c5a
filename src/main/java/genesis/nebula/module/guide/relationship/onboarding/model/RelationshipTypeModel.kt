/*
 * Models the two kinds of relationship guide. Each kind supplies its own ordered list of
 * onboarding pages, plus the intro, chooser and limit-error values that go with it. A caller picks
 * a constant and asks it for these pieces. The constant goes into a Parcel by name and comes back
 * through valueOf in CREATOR.
 */
package genesis.nebula.module.guide.relationship.onboarding.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.module.onboarding.common.model.BaseOnboardingPage
import genesis.nebula.module.onboarding.common.model.RelationshipOnboardingPage

import unnamed.LimitGuideError
import unnamed.RelationshipChooser
import unnamed.RelationshipIntro
import unnamed.RelationshipKind

enum class RelationshipTypeModel : Parcelable {

    CreateNew {
        // The context parameter is not used here. The flow is just two relationship pages, with
        // null passed to AskAboutRelationshipBefore.
        override fun onboardingList(context: Context): List<BaseOnboardingPage> {
            return listOf(
                RelationshipOnboardingPage.AskAboutRelationshipBefore(null),
                RelationshipOnboardingPage.CreateNew()
            )
        }

        override fun intro() = RelationshipIntro.CreateIntro
        override fun chooser() = RelationshipChooser.Create
        override fun limitGuideError() = LimitGuideError.Create
    },

    Rekindle {
        // Six pages in order: four shared profile pages whose titles come from string resources
        // through context, then two relationship pages tagged RelationshipKind.Rekindle. Each call
        // builds new page objects, so titles set here never change pages returned by an earlier
        // call.
        override fun onboardingList(context: Context): List<BaseOnboardingPage> {
            return listOf(
                BaseOnboardingPage.UserGender().apply { title = context.getString(2131953588) },
                BaseOnboardingPage.BirthDate().apply { title = context.getString(2131953587) },
                BaseOnboardingPage.BirthTime().apply { title = context.getString(2131953594) },
                BaseOnboardingPage.BirthPlace().apply { title = context.getString(2131953586) },
                RelationshipOnboardingPage.DurationRelationship(RelationshipKind.Rekindle, null),
                RelationshipOnboardingPage.RelationshipAdjectives(RelationshipKind.Rekindle, null)
            )
        }

        override fun intro() = RelationshipIntro.RekindleIntro
        override fun chooser() = RelationshipChooser.Rekindle
        override fun limitGuideError() = LimitGuideError.Rekindle
    };

    override fun describeContents(): Int = 0

    /**
     * As with the zodiac enum, only the constant name is written, so constant names must stay
     * stable for stored parcels to read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipTypeModel> = object : Parcelable.Creator<RelationshipTypeModel> {
            // Throws if the string is null or names no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RelationshipTypeModel>(size)
        }
    }

    /**
     * Every constant must override all four abstract members, so adding a guide kind means giving
     * it its own pages, intro, chooser and limit error.
     */
    abstract fun onboardingList(context: Context): List<BaseOnboardingPage>
    abstract fun intro(): RelationshipIntro
    abstract fun chooser(): RelationshipChooser
    abstract fun limitGuideError(): LimitGuideError
}
