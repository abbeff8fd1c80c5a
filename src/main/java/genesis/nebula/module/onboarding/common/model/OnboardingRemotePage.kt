/*
 * Defines the onboarding page variants that come from remote configuration, each a Parcelable
 * value. Each variant has the common fields (toolbar title, skip flag, nested pages, tag and
 * insertAfterTag) plus its own content. Each page variant writes the common fields first, in the
 * same order, and reads them back through a secondary Parcel constructor, so the write and read
 * sequences must stay aligned field by field. Many variants fall back to a string resource for the
 * title and button text when no remote toolbar title is set. The variants that implement
 * NestedPagesProvider look at a parent Question's chosen param list in buildNestedPages and return
 * a NestedPages that inserts them after insertAfterTag, or null when the answer does not fit;
 * PersonalGoals and GraphicalGoals first store derived goal phrases in their mutable params.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import genesis.nebula.R
import unnamed.Gender
import unnamed.SkipType
import unnamed.StatementMarker

/**
 * Common contract for the remote page variants, each of which also implements Parcelable and reads
 * the common fields back in the order it writes them.
 */
interface OnboardingRemotePage : OnboardingPage {

    /**
     * tag is an optional name for the page; insertAfterTag is the value that the
     * NestedPagesProvider variants pass to NestedPages.ModifyType.Insert when they splice
     * themselves in.
     */
    val tag: String?
    val insertAfterTag: String?

    data class Question(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val key: String?,
        val questionTitle: String?,
        val questionSubtitle: String?,
        val analytic: AnalyticEvents?,
        val answers: List<OnboardingAnswer>?,
        val isSingleChoice: Boolean,
        val autoOpenNextPage: Boolean,
        val child: List<OnboardingRemotePage>?,
        val motivations: List<OnboardingRemotePage>?,
        var param: List<String>?
    ) : NestedPagesProvider, OnboardingRemotePage, Parcelable {

        // Rebuilds a Question in exactly the order writeToParcel writes it. Each nullable list is
        // a 0/1 presence int, then a size, then the items, and booleans come back as ints compared
        // with > 0. The List(size) builders run their reads eagerly, so the size read and the item
        // reads consume the parcel in sequence. Because this is a data class, the var param is
        // part of equals and hashCode, so reassigning it changes the hash of the Question.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AnalyticEvents.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { OnboardingAnswer.CREATOR.createFromParcel(parcel) },
            parcel.readInt() > 0,
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // child entries were written with writeParcelable, which records each item's
                // concrete class, so any page variant comes back as its own type, resolved with
                // the interface's class loader. The !! turns a null entry into a
                // NullPointerException, because the list type holds no nulls.
                parcel.readParcelable<OnboardingRemotePage>(OnboardingRemotePage::class.java.classLoader)!!
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // motivations use the same polymorphic per-item read as child.
                parcel.readParcelable<OnboardingRemotePage>(OnboardingRemotePage::class.java.classLoader)!!
            },
            parcel.createStringArrayList()
        )

        // Question has no fallback title: a null toolbarTitle is returned as is, and getButtonText
        // does the same.
        @Composable
        override fun getTitle() = toolbarTitle

        override fun getButtonText(context: Context) = toolbarTitle

        // Fits this Question under a parent only when the parent's first chosen param equals this
        // Question's key. For example, parent.param = ["love", "work"] matches key "love" but not
        // key "work". A null or empty param returns null before the comparison, and a null key
        // never matches, since the compared value is non-null by then. On a match the page is
        // wrapped alone in an insert keyed by insertAfterTag.
        override fun buildNestedPages(parent: Question): NestedPages? {
            val key = parent.param?.firstOrNull() ?: return null
            if (key != this.key) return null
            return NestedPages(
                listOf(this),
                NestedPages.ModifyType.Insert(insertAfterTag)
            )
        }

        // The write order is the parcel format. A field added here must be read at the same
        // position in the Parcel constructor, or every later read shifts and the page is rebuilt
        // from the wrong values.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            // Nullable list encoding: 0 for null, else 1 followed by the size and each item. An
            // empty list therefore writes 1 then 0 and stays distinct from null.
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(key)
            dest.writeString(questionTitle)
            dest.writeString(questionSubtitle)
            // A nullable single object uses only the presence flag, with no size, and is then read
            // back through AnalyticEvents.CREATOR.
            if (analytic == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                analytic.writeToParcel(dest, flags)
            }
            if (answers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(answers.size)
                answers.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeInt(if (isSingleChoice) 1 else 0)
            dest.writeInt(if (autoOpenNextPage) 1 else 0)
            // child and motivations go through writeParcelable per item, unlike nestedPages and
            // answers, which write their fields inline with no class marker and are read back
            // through their own CREATOR.
            if (child == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(child.size)
                child.forEach { dest.writeParcelable(it, flags) }
            }
            if (motivations == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(motivations.size)
                motivations.forEach { dest.writeParcelable(it, flags) }
            }
            // writeStringList encodes null differently from an empty list, and
            // createStringArrayList on the read side restores the same distinction.
            dest.writeStringList(param)
        }

        // Returns 0 because no file descriptors are written into the parcel.
        override fun describeContents() = 0

        // A companion named CREATOR becomes the static CREATOR field that the Android Parcelable
        // machinery looks up when unparcelling; newArray only allocates a null-filled array of the
        // requested size.
        companion object CREATOR : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel) = Question(parcel)

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }

    /**
     * A plain class whose equals, hashCode and toString are written by hand over all seven
     * constructor properties, which gives it the value semantics the data class variants get for
     * free. Its constructor parameter order differs from its parcel order.
     */
    class Name(
        override val isSkipEnabled: Boolean,
        override val toolbarTitle: String?,
        override val tag: String?,
        val isBirthChartReport: Boolean,
        override val insertAfterTag: String?,
        override val nestedPages: List<NestedPages>?,
        val isFriend: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Named arguments are evaluated in the order written here, not in parameter order, so the
         * reads follow the write sequence: toolbarTitle, isSkipEnabled, nestedPages, tag,
         * insertAfterTag, isBirthChartReport, isFriend.
         */
        constructor(parcel: Parcel) : this(
            toolbarTitle = parcel.readString(),
            isSkipEnabled = parcel.readInt() > 0,
            nestedPages = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                NestedPages.CREATOR.createFromParcel(parcel)
            },
            tag = parcel.readString(),
            insertAfterTag = parcel.readString(),
            isBirthChartReport = parcel.readInt() > 0,
            isFriend = parcel.readInt() > 0
        )

        /**
         * Falls back to a string resource when no remote title is set. stringResource works only
         * inside a composition, so getButtonText repeats the same fallback through a Context; both
         * must name the same resource for the title and button text to agree.
         */
        @Composable
        override fun getTitle(): String {
            return toolbarTitle ?: stringResource(id = R.string.onboarding_title_help_success)
        }

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_title_help_success)

        /**
         * Compares the same seven properties that hashCode mixes, so equal instances always hash
         * equally. A property added to one of the two methods must be added to the other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false
            return toolbarTitle == other.toolbarTitle &&
                isSkipEnabled == other.isSkipEnabled &&
                nestedPages == other.nestedPages &&
                tag == other.tag &&
                insertAfterTag == other.insertAfterTag &&
                isBirthChartReport == other.isBirthChartReport &&
                isFriend == other.isFriend
        }

        /**
         * Folds each property with the usual 31 multiplier, using 0 for a null field, so two Names
         * that differ only in list contents or flags still tend to get different hashes.
         */
        override fun hashCode(): Int {
            var result = toolbarTitle?.hashCode() ?: 0
            result = result * 31 + isSkipEnabled.hashCode()
            result = result * 31 + (nestedPages?.hashCode() ?: 0)
            result = result * 31 + (tag?.hashCode() ?: 0)
            result = result * 31 + (insertAfterTag?.hashCode() ?: 0)
            result = result * 31 + isBirthChartReport.hashCode()
            result = result * 31 + isFriend.hashCode()
            return result
        }

        /**
         * Lists the properties in parcel order rather than constructor order, which only affects
         * logging.
         */
        override fun toString(): String =
            "Name(toolbarTitle=$toolbarTitle, isSkipEnabled=$isSkipEnabled, nestedPages=$nestedPages, tag=$tag, " +
                "insertAfterTag=$insertAfterTag, isBirthChartReport=$isBirthChartReport, isFriend=$isFriend)"

        /**
         * Writes the fields in the order the named-argument constructor reads them; the two flags
         * at the end are the fields Name adds.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeInt(if (isBirthChartReport) 1 else 0)
            dest.writeInt(if (isFriend) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel) = Name(parcel)

            override fun newArray(size: Int): Array<Name?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries only the common fields and a notifications title fallback. It does not override
     * equals, so two instances compare by identity even when their fields match.
     */
    class EnableNotifications(
        override val toolbarTitle: String?,
        override val tag: String?,
        override val insertAfterTag: String?,
        override val nestedPages: List<NestedPages>?,
        override val isSkipEnabled: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Uses the same named-argument ordering as Name, so the reads follow the write order and
         * not the parameter list.
         */
        constructor(parcel: Parcel) : this(
            toolbarTitle = parcel.readString(),
            isSkipEnabled = parcel.readInt() > 0,
            nestedPages = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                NestedPages.CREATOR.createFromParcel(parcel)
            },
            tag = parcel.readString(),
            insertAfterTag = parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle ?: stringResource(id = R.string.notifications_title)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.notifications_title)

        /**
         * The parcel holds only the five common fields, so this layout is the minimal one shared
         * by several variants.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EnableNotifications> {
            override fun createFromParcel(parcel: Parcel) = EnableNotifications(parcel)

            override fun newArray(size: Int): Array<EnableNotifications?> = arrayOfNulls(size)
        }
    }

    /**
     * Same layout and identity equality as EnableNotifications. Its fallback passes a literal
     * resource id rather than an R constant, and the title and button text use the same id, so
     * they agree.
     */
    class HoroscopeDailyPush(
        override val toolbarTitle: String?,
        override val tag: String?,
        override val insertAfterTag: String?,
        override val nestedPages: List<NestedPages>?,
        override val isSkipEnabled: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Reads the five common fields in write order through named arguments.
         */
        constructor(parcel: Parcel) : this(
            toolbarTitle = parcel.readString(),
            isSkipEnabled = parcel.readInt() > 0,
            nestedPages = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                NestedPages.CREATOR.createFromParcel(parcel)
            },
            tag = parcel.readString(),
            insertAfterTag = parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle ?: stringResource(id = 2131953395)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(2131953395)

        /**
         * Writes only the common fields; the parcel layout is the same as EnableNotifications.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<HoroscopeDailyPush> {
            override fun createFromParcel(parcel: Parcel) = HoroscopeDailyPush(parcel)

            override fun newArray(size: Int): Array<HoroscopeDailyPush?> = arrayOfNulls(size)
        }
    }

    /**
     * Groups up to three sub-pages in Questions and adds an enableTitle flag. As a data class it
     * compares all seven properties, including the nested Questions.
     */
    data class MaritalStatus(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val questions: Questions?,
        val enableTitle: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Questions is nullable, so a 0/1 presence flag comes before it; it is then read through
         * its own CREATOR with no class marker, and enableTitle follows as the last int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Questions.CREATOR.createFromParcel(parcel),
            parcel.readInt() > 0
        )

        /**
         * Falls back to the marital status string resource, and getButtonText uses the same
         * resource.
         */
        @Composable
        override fun getTitle() = toolbarTitle
            ?: stringResource(id = R.string.onboarding_title_marital_status)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_title_marital_status)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            // Presence flag first, then the three page slots written by Questions itself.
            if (questions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                questions.writeToParcel(dest, flags)
            }
            dest.writeInt(if (enableTitle) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MaritalStatus> {
            override fun createFromParcel(parcel: Parcel) = MaritalStatus(parcel)

            override fun newArray(size: Int): Array<MaritalStatus?> = arrayOfNulls(size)
        }

        /**
         * Holds three optional pages of any variant. It does not override equals, so the
         * MaritalStatus data class compares Questions by identity.
         */
        class Questions(
            val firstPage: OnboardingRemotePage?,
            val secondPage: OnboardingRemotePage?,
            val thirdPage: OnboardingRemotePage?
        ) : Parcelable {

            /**
             * Each slot is read with readParcelable and no !!, so a slot that was written as null
             * reads back as null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(OnboardingRemotePage::class.java.classLoader),
                parcel.readParcelable(OnboardingRemotePage::class.java.classLoader),
                parcel.readParcelable(OnboardingRemotePage::class.java.classLoader)
            )

            /**
             * writeParcelable accepts null and records each page's concrete class, so any of the
             * three slots can be absent or hold any page variant.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(firstPage, flags)
                parcel.writeParcelable(secondPage, flags)
                parcel.writeParcelable(thirdPage, flags)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Questions> {
                override fun createFromParcel(parcel: Parcel) = Questions(parcel)

                override fun newArray(size: Int): Array<Questions?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A goal list page whose params is filled in by buildNestedPages with the phrases of the goals
     * picked in the parent Question. params is a var constructor property, so it takes part in
     * this data class's equality.
     */
    data class PersonalGoals(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val titleWithItems: String?,
        val titleWithoutItems: String?,
        val animation: String?,
        val analytic: AnalyticEvents?,
        val goals: ArrayList<GoalState>,
        var params: ArrayList<String>?
    ) : NestedPagesProvider, OnboardingRemotePage, Parcelable {

        /**
         * goals is non-nullable, so it has no presence flag, just a count and that many GoalState
         * items; params comes last through createStringArrayList.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AnalyticEvents.CREATOR.createFromParcel(parcel),
            ArrayList<GoalState>().apply { repeat(parcel.readInt()) { add(GoalState.CREATOR.createFromParcel(parcel)) } },
            parcel.createStringArrayList()
        )

        @Composable
        override fun getTitle() = toolbarTitle

        override fun getButtonText(context: Context) = toolbarTitle

        /**
         * Returns null only when the parent has no param list; otherwise it always inserts itself,
         * after first overwriting params. Keys map to goal phrases in param order, and keys with
         * no matching goalKey are dropped. For example, param ["a", "c"] with goals keyed a, b, c
         * gives params [phrase of a, phrase of c]. When the guard below rejects the list, params
         * is set to null.
         */
        override fun buildNestedPages(parent: Question): NestedPages? {
            val param = parent.param ?: return null
            // A single chosen param equal to the first answer's key yields no goal phrases
            val keys = param.takeUnless {
                it.size <= 1 && it.firstOrNull() == parent.answers?.first()?.key
            }
            // firstOrNull takes the first goal with a matching key, so duplicate goalKeys resolve
            // to the earlier goal. Each call replaces params, so the last parent processed decides
            // the stored phrases.
            params = keys?.mapNotNull { key -> goals.firstOrNull { it.goalKey == key }?.goalPhrase } as ArrayList<String>?
            return NestedPages(listOf(this), NestedPages.ModifyType.Insert(insertAfterTag))
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(titleWithItems)
            dest.writeString(titleWithoutItems)
            dest.writeString(animation)
            if (analytic == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                analytic.writeToParcel(dest, flags)
            }
            // goals has no presence flag: the count is written first and the items follow,
            // matching the repeat loop on the read side.
            dest.writeInt(goals.size)
            goals.forEach { it.writeToParcel(dest, flags) }
            // params may be null after buildNestedPages, and writeStringList keeps that distinct
            // from an empty list.
            dest.writeStringList(params)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PersonalGoals> {
            override fun createFromParcel(parcel: Parcel) = PersonalGoals(parcel)

            override fun newArray(size: Int): Array<PersonalGoals?> = arrayOfNulls(size)
        }
    }

    data class BirthDate(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        @StringRes val descriptionRes: Int,
        val isBirthChartReport: Boolean,
        val isFriend: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * The read order matches writeToParcel: the common fields, then descriptionRes,
         * isBirthChartReport and isFriend.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() > 0,
            parcel.readInt() > 0
        )

        @Composable
        override fun getTitle() =
            toolbarTitle ?: stringResource(id = R.string.onboarding_title_birth)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_title_birth)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeInt(descriptionRes)
            dest.writeInt(if (isBirthChartReport) 1 else 0)
            dest.writeInt(if (isFriend) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BirthDate> {
            override fun createFromParcel(parcel: Parcel) = BirthDate(parcel)

            override fun newArray(size: Int): Array<BirthDate?> = arrayOfNulls(size)
        }
    }

    /**
     * Extends the BirthDate layout with a SkipType and a popup flag; the enum travels in the
     * parcel as its name.
     */
    data class BirthTime(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        @StringRes val descriptionRes: Int,
        val skipType: SkipType,
        val showAskBirthTimePopup: Boolean,
        val isBirthChartReport: Boolean,
        val isFriend: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * skipType is restored by enum name. A null string fails through error() with
         * IllegalStateException, and a name that SkipType does not have makes valueOf throw
         * IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            SkipType.valueOf(parcel.readString() ?: error("SkipType can't be null.")),
            parcel.readInt() > 0,
            parcel.readInt() > 0,
            parcel.readInt() > 0
        )

        @Composable
        override fun getTitle() = toolbarTitle
            ?: stringResource(id = R.string.onboarding_title_birth_time)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_title_birth_time)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeInt(descriptionRes)
            // Because the enum is written by name, reordering the SkipType constants leaves
            // parcels readable, while renaming one does not.
            dest.writeString(skipType.name)
            dest.writeInt(if (showAskBirthTimePopup) 1 else 0)
            dest.writeInt(if (isBirthChartReport) 1 else 0)
            dest.writeInt(if (isFriend) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BirthTime> {
            override fun createFromParcel(parcel: Parcel) = BirthTime(parcel)

            override fun newArray(size: Int): Array<BirthTime?> = arrayOfNulls(size)
        }
    }

    /**
     * Same fields and parcel layout as BirthDate, with a birth place title fallback.
     */
    data class BirthPlace(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        @StringRes val descriptionRes: Int,
        val isBirthChartReport: Boolean,
        val isFriend: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Reads the common fields, then the description resource and the two flags, in write
         * order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() > 0,
            parcel.readInt() > 0
        )

        @Composable
        override fun getTitle() =
            toolbarTitle ?: stringResource(id = R.string.onboarding_title_birth_place)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_title_birth_place)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeInt(descriptionRes)
            dest.writeInt(if (isBirthChartReport) 1 else 0)
            dest.writeInt(if (isFriend) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BirthPlace> {
            override fun createFromParcel(parcel: Parcel) = BirthPlace(parcel)

            override fun newArray(size: Int): Array<BirthPlace?> = arrayOfNulls(size)
        }
    }

    /**
     * A motivation page that a parent Question's chosen params select by key. It is a plain class,
     * so equality is by identity.
     */
    class Motivation(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val key: String?,
        val matchFirstOnly: Boolean?,
        val title: String?,
        val subtitle: String?,
        val analyticEvent: String?,
        val animationUrl: String?,
        val imageUrl: String?
    ) : NestedPagesProvider, OnboardingRemotePage, Parcelable {

        /**
         * matchFirstOnly is a nullable Boolean, so it takes two ints: a presence flag, then the
         * value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readInt() > 0),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle

        override fun getButtonText(context: Context) = toolbarTitle

        /**
         * With matchFirstOnly true only the parent's first param counts; otherwise a key at any
         * position fits, and a null matchFirstOnly acts like false. For example, param ["x", "y"]
         * with key "y" fits in the second mode but not the first. A null param gives false in the
         * contains branch, while in the first-only branch null is compared with key, so it fits
         * only when key is also null.
         */
        override fun buildNestedPages(parent: Question): NestedPages? {
            val isFit = if (matchFirstOnly == true) {
                parent.param?.firstOrNull() == key
            } else {
                parent.param?.contains(key) ?: false
            }
            return if (isFit) {
                NestedPages(
                    listOf(this),
                    NestedPages.ModifyType.Insert(insertAfterTag)
                )
            } else {
                null
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(key)
            // Tri-state encoding: a lone 0 for null, else 1 followed by 1 for true or 0 for false.
            if (matchFirstOnly == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (matchFirstOnly) 1 else 0)
            }
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(analyticEvent)
            dest.writeString(animationUrl)
            dest.writeString(imageUrl)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Motivation> {
            override fun createFromParcel(parcel: Parcel) = Motivation(parcel)

            override fun newArray(size: Int): Array<Motivation?> = arrayOfNulls(size)
        }
    }

    /**
     * An image page with an optional analytics event name and no title fallback.
     */
    data class Picture(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val imageUrl: String?,
        val analyticEvent: String?
    ) : OnboardingRemotePage, Parcelable {

        /**
         * After the common fields, the parcel holds only the two strings, imageUrl then
         * analyticEvent.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle

        override fun getButtonText(context: Context) = toolbarTitle

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(imageUrl)
            dest.writeString(analyticEvent)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Picture> {
            override fun createFromParcel(parcel: Parcel) = Picture(parcel)

            override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
        }
    }

    /**
     * Also implements StatementMarker. It is a plain class, so two Statements compare by identity,
     * and it has no title fallback.
     */
    class Statement(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val title: String?,
        val subtitle: String?,
        val analyticEvent: String?
    ) : StatementMarker, OnboardingRemotePage, Parcelable {

        /**
         * The common fields are followed by title, subtitle and analyticEvent, in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle

        override fun getButtonText(context: Context) = toolbarTitle

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(analyticEvent)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Statement> {
            override fun createFromParcel(parcel: Parcel) = Statement(parcel)

            override fun newArray(size: Int): Array<Statement?> = arrayOfNulls(size)
        }
    }

    /**
     * A goals page built from two GoalState lists; buildNestedPages turns the parent's choices
     * into phrases stored in params.
     */
    data class GraphicalGoals(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val title: String?,
        val mainGoals: ArrayList<GoalState>,
        val extraGoals: ArrayList<GoalState>,
        var params: ArrayList<String>?
    ) : NestedPagesProvider, OnboardingRemotePage, Parcelable {

        /**
         * mainGoals and extraGoals are each read as a count followed by items, with no presence
         * flag, and params comes last.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ArrayList<GoalState>().apply { repeat(parcel.readInt()) { add(GoalState.CREATOR.createFromParcel(parcel)) } },
            ArrayList<GoalState>().apply { repeat(parcel.readInt()) { add(GoalState.CREATOR.createFromParcel(parcel)) } },
            parcel.createStringArrayList()
        )

        @Composable
        override fun getTitle() =
            toolbarTitle ?: stringResource(id = R.string.onboarding_title_goal_graphical)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_title_goal_graphical)

        /**
         * Produces four goal phrases when fewer than four chosen keys match, or every match when
         * four or more do. Chosen keys map to mainGoals in param order, with unknown keys dropped,
         * and the shortfall is taken from the front of extraGoals. For example, param ["a", "zz",
         * "b"] with mainGoals keyed a and b gives 2 goals, so extraGoals[0] and extraGoals[1] are
         * appended. A null param returns null without touching params.
         */
        override fun buildNestedPages(parent: Question): NestedPages? {
            val keys = parent.param
                ?.mapNotNull { key -> mainGoals.firstOrNull { it.goalKey == key } }
                ?.let { prioritizedGoals ->
                    // Chosen goals are topped up with extra goals to four in total
                    val neededGoalsSize = 4 - prioritizedGoals.size
                    // subList needs extraGoals to hold at least neededGoalsSize items, or it
                    // throws IndexOutOfBoundsException; an empty param list asks for the first
                    // four.
                    if (neededGoalsSize > 0) {
                        // Copies into a mutable list so the extra goals can be appended without
                        // modifying extraGoals; subList is only a view that addAll reads from.
                        prioritizedGoals.toMutableList().apply {
                            addAll(extraGoals.subList(0, neededGoalsSize))
                        }
                    } else {
                        prioritizedGoals
                    }
                }
                ?.map { it.goalPhrase }
                ?: return null
            // Storing the phrases on the page lets them travel with it through the parcel;
            // reassigning params also changes this data class's equals and hashCode.
            params = keys as ArrayList<String>
            return NestedPages(listOf(this), NestedPages.ModifyType.Insert(insertAfterTag))
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(title)
            // Each list is written as its size, then its items, matching the two repeat loops in
            // the Parcel constructor.
            dest.writeInt(mainGoals.size)
            mainGoals.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(extraGoals.size)
            extraGoals.forEach { it.writeToParcel(dest, flags) }
            dest.writeStringList(params)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<GraphicalGoals> {
            override fun createFromParcel(parcel: Parcel) = GraphicalGoals(parcel)

            override fun newArray(size: Int): Array<GraphicalGoals?> = arrayOfNulls(size)
        }
    }

    /**
     * A feature page with text, a question string and an animation URL; as a data class it
     * compares all ten properties.
     */
    data class Feature(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        val title: String?,
        val subtitle: String?,
        val question: String?,
        val animationUrl: String?,
        val analyticEvent: String?
    ) : OnboardingRemotePage, Parcelable {

        /**
         * The five page-specific strings follow the common fields in write order: title, subtitle,
         * question, animationUrl, analyticEvent.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle

        override fun getButtonText(context: Context) = toolbarTitle

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(question)
            dest.writeString(animationUrl)
            dest.writeString(analyticEvent)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Feature> {
            override fun createFromParcel(parcel: Parcel) = Feature(parcel)

            override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries only the common fields and an interests title fallback. It has identity equality,
     * like EnableNotifications.
     */
    class Interests(
        override val toolbarTitle: String?,
        override val tag: String?,
        override val insertAfterTag: String?,
        override val nestedPages: List<NestedPages>?,
        override val isSkipEnabled: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Named-argument reads follow the write order of the five common fields.
         */
        constructor(parcel: Parcel) : this(
            toolbarTitle = parcel.readString(),
            isSkipEnabled = parcel.readInt() > 0,
            nestedPages = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                NestedPages.CREATOR.createFromParcel(parcel)
            },
            tag = parcel.readString(),
            insertAfterTag = parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle ?: stringResource(id = R.string.onboarding_interests)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.onboarding_interests)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Interests> {
            override fun createFromParcel(parcel: Parcel) = Interests(parcel)

            override fun newArray(size: Int): Array<Interests?> = arrayOfNulls(size)
        }
    }

    /**
     * Gender selection page with a description resource and a friend flag.
     */
    data class UserGender(
        override val toolbarTitle: String?,
        override val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        override val tag: String?,
        override val insertAfterTag: String?,
        @StringRes val descriptionRes: Int,
        val isFriend: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Reads the common fields, then descriptionRes as a raw int and isFriend as an int
         * compared with > 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() > 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { NestedPages.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() > 0
        )

        @Composable
        override fun getTitle() = toolbarTitle ?: stringResource(id = R.string.user_gender_header)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.user_gender_header)

        /**
         * Reads no page state and returns a new list in fixed order: Male, Female, then NonBinary
         * only when excludeNonBinary is false.
         */
        fun getGenderOptions(excludeNonBinary: Boolean): List<Gender> =
            if (excludeNonBinary) {
                listOf(Gender.Male, Gender.Female)
            } else {
                listOf(Gender.Male, Gender.Female, Gender.NonBinary)
            }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
            dest.writeInt(descriptionRes)
            dest.writeInt(if (isFriend) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<UserGender> {
            override fun createFromParcel(parcel: Parcel) = UserGender(parcel)

            override fun newArray(size: Int): Array<UserGender?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries only the common fields and a palmistry title fallback; its layout and identity
     * equality match Interests.
     */
    class Palmistry(
        override val toolbarTitle: String?,
        override val tag: String?,
        override val insertAfterTag: String?,
        override val nestedPages: List<NestedPages>?,
        override val isSkipEnabled: Boolean
    ) : OnboardingRemotePage, Parcelable {

        /**
         * Same five-field read sequence as the other minimal variants.
         */
        constructor(parcel: Parcel) : this(
            toolbarTitle = parcel.readString(),
            isSkipEnabled = parcel.readInt() > 0,
            nestedPages = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                NestedPages.CREATOR.createFromParcel(parcel)
            },
            tag = parcel.readString(),
            insertAfterTag = parcel.readString()
        )

        @Composable
        override fun getTitle() = toolbarTitle ?: stringResource(id = R.string.palmistry_title)

        override fun getButtonText(context: Context) =
            toolbarTitle ?: context.getString(R.string.palmistry_title)

        /**
         * Writes the five common fields, which are all this variant parcels.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(toolbarTitle)
            dest.writeInt(if (isSkipEnabled) 1 else 0)
            if (nestedPages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(nestedPages.size)
                nestedPages.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(tag)
            dest.writeString(insertAfterTag)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Palmistry> {
            override fun createFromParcel(parcel: Parcel) = Palmistry(parcel)

            override fun newArray(size: Int): Array<Palmistry?> = arrayOfNulls(size)
        }
    }
}
