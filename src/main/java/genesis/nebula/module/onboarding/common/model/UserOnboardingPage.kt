/*
 * Defines the closed set of onboarding page kinds, each holding its display content plus the
 * user's answers, and lets each one flatten itself into an Android Parcel and rebuild from it
 * through its CREATOR. Every writeToParcel writes fields in a fixed order, and the matching
 * createFromParcel reads them back in that same order. Nullable numbers, enums, lists and inline
 * nested objects are preceded by an int flag of 0 or 1, lists by their size, and enums are stored
 * by name. Several pages implement NestedPagesProvider: given a parent Question whose selectedKeys
 * hold the user's picks, they decide whether to be inserted after it. The goal-style pages also
 * store derived text in their var fields at that moment, so those fields are filled only after
 * getNestedPages has run, and they then survive parcelling. getText gives each page its text,
 * usually falling back to a string resource when text is null.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import genesis.nebula.model.remotedata.OnboardingType
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import java.util.Calendar
import unnamed.GenderType
import unnamed.InterestType
import unnamed.RelationshipStatusType
import unnamed.StatementPage

/**
 * Because the class is sealed, every page kind is declared in this file, so a when over
 * UserOnboardingPage can be exhaustive. A new subclass needs its own writeToParcel and a CREATOR
 * that reads in exactly the same order.
 */
sealed class UserOnboardingPage : BaseOnboardingPage() {

    /**
     * A question page whose answers the user picks. selectedKeys is its only mutable field, and it
     * is what the getNestedPages of every provider in this file inspects. A Question is itself a
     * NestedPagesProvider, so one question can be inserted below another.
     */
    class Question(
        val key: String?,
        val title: String?,
        val subtitle: String?,
        val analyticEvents: AnalyticEvents?,
        val answers: kotlin.collections.List<OnboardingAnswer>?,
        val multipleChoice: Boolean,
        val required: Boolean,
        val extraKeys: kotlin.collections.List<Parcelable>?,
        var selectedKeys: kotlin.collections.List<String>?,
    ) : UserOnboardingPage(), NestedPagesProvider {
        /**
         * Returns this question as an Insert at its hint when the parent's first selected key
         * equals this question's key. For example, a parent selection of ["single", "other"] and
         * key "single" inserts this page. A mismatch, an empty selection or a null selectedKeys
         * returns null, and nothing is inserted.
         */
        override fun getNestedPages(parent: Question): NestedPages? {
            return parent.selectedKeys?.let { selectedKeys ->
                val firstKey = selectedKeys.firstOrNull()
                // The firstKey != null check stops an empty selection, whose firstOrNull is null,
                // from matching a question whose key is also null.
                if (firstKey != null && firstKey == this@Question.key) {
                    NestedPages(
                        pages = listOf(this@Question),
                        modify = ModifyType.Insert(this@Question.hint)
                    )
                } else {
                    null
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of the writes below is the wire format that CREATOR.createFromParcel reads.
         * Moving one write without moving its read shifts every later field and corrupts the whole
         * object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(key)
                writeString(title)
                writeString(subtitle)
                // The presence flag tells the reader whether to call
                // AnalyticEvents.createFromParcel. The nested object writes its three strings
                // inline, with no class name.
                if (analyticEvents == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    analyticEvents.writeToParcel(dest, flags)
                }
                // A non-null list is written as flag, count, then each answer in place. The reader
                // uses List(count) to take exactly that many, so an empty list comes back empty
                // and stays distinct from null.
                if (answers == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(answers.size)
                    answers.forEach { it.writeToParcel(dest, flags) }
                }
                // Booleans travel as ints, 1 for true and 0 for false. The reader treats any
                // nonzero value as true.
                writeInt(if (multipleChoice) 1 else 0)
                writeInt(if (required) 1 else 0)
                if (extraKeys == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(extraKeys.size)
                    // writeParcelable stores each element's class name ahead of its data, which
                    // lets the reader rebuild mixed Parcelable types through a class loader.
                    extraKeys.forEach { writeParcelable(it, flags) }
                }
                // writeStringList writes -1 for a null list, and createStringArrayList turns that
                // back into null, so "nothing selected yet" and "empty selection" stay distinct.
                writeStringList(selectedKeys)
            }
        }

        companion object CREATOR : Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                // Named arguments are evaluated in the order they are written, so these reads run
                // in exactly the sequence that writeToParcel used.
                return Question(
                    key = parcel.readString(),
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    analyticEvents = if (parcel.readInt() == 0) null else AnalyticEvents.createFromParcel(parcel),
                    answers = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count written before the answers sizes the list, and the lambda
                        // consumes one OnboardingAnswer per index from the shared parcel position.
                        List(parcel.readInt()) { OnboardingAnswer.CREATOR.createFromParcel(parcel) }
                    },
                    multipleChoice = parcel.readInt() != 0,
                    required = parcel.readInt() != 0,
                    extraKeys = if (parcel.readInt() == 0) {
                        null
                    } else {
                        List(parcel.readInt()) {
                            // Elements are resolved with the class loader that loaded Question.
                            // The !! means each element read must be non-null, or restoration
                            // throws.
                            parcel.readParcelable<Parcelable>(Question::class.java.classLoader)!!
                        }
                    },
                    selectedKeys = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A zodiac page holding the chosen sign and birth date. With the default arguments it is a
     * standard, skippable page with nothing chosen yet.
     */
    class ZodiacSign(
        val onboardingType: OnboardingType = OnboardingType.Standard,
        var zodiacSign: ZodiacSignTypeOld? = null,
        var birthDate: Long? = null,
        var skippable: Boolean = true,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            // Returns text when it is set, and otherwise the localized zodiac question from
            // resources. Most pages below repeat this fallback with their own string.
            return text ?: context.getString(R.string.onboarding_question_zodiac)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The enum is stored by its constant name and restored with valueOf, so renaming
                // an OnboardingType constant stops earlier saved state from restoring.
                writeString(onboardingType.name)
                // No presence flag is written here, because writeParcelable handles null itself
                // and readParcelable returns null for it.
                writeParcelable(zodiacSign, flags)
                if (birthDate == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // birthDate is a mutable property, so Kotlin does not smart-cast it after the
                    // null check; let reads it once, and the long is written only in the flagged
                    // branch.
                    birthDate?.let { writeLong(it) }
                }
                // skippable is written last, and the reader takes it after the optional long has
                // been consumed.
                writeInt(if (skippable) 1 else 0)
            }
        }

        companion object CREATOR : Creator<ZodiacSign> {
            override fun createFromParcel(parcel: Parcel): ZodiacSign {
                return ZodiacSign(
                    onboardingType = OnboardingType.valueOf(parcel.readString()!!),
                    zodiacSign = parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader),
                    birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    skippable = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ZodiacSign?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A page combining gender and birth date. Both fields are nullable, and each is written behind
     * its own presence flag.
     */
    class ZodiacSignGenderInfo(
        var genderType: GenderType?,
        var birthDate: Long?,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_question_zodiac_gender)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                if (genderType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The ?. is needed because genderType is a var and cannot be smart-cast; only
                    // the constant name is written.
                    writeString(genderType?.name)
                }
                if (birthDate == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    birthDate?.let { writeLong(it) }
                }
            }
        }

        companion object CREATOR : Creator<ZodiacSignGenderInfo> {
            override fun createFromParcel(parcel: Parcel): ZodiacSignGenderInfo {
                return ZodiacSignGenderInfo(
                    genderType = if (parcel.readInt() == 0) null else GenderType.valueOf(parcel.readString()!!),
                    birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<ZodiacSignGenderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single nullable zodiac sign, written with writeParcelable so that its own null
     * marker stands in for a flag.
     */
    class DifferentSign(
        var zodiacSign: ZodiacSignTypeOld?,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_question_zodiac_different_sign)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(zodiacSign, flags)
        }


        companion object CREATOR : Creator<DifferentSign> {
            override fun createFromParcel(parcel: Parcel): DifferentSign {
                return DifferentSign(
                    zodiacSign = parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<DifferentSign?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An informational page made of four optional strings. writeString and readString carry nulls
     * directly, so no flags are written.
     */
    class About(
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val footer: String?,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_text_about)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(description)
                writeString(buttonText)
                writeString(footer)
            }
        }

        companion object CREATOR : Creator<About> {
            override fun createFromParcel(parcel: Parcel): About {
                return About(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    buttonText = parcel.readString(),
                    footer = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<About?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An image page. Unlike most pages, its getText has no resource fallback, so it returns null
     * whenever text is unset.
     */
    class Picture(
        val imageUrl: String?,
        val caption: String?,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(imageUrl)
                writeString(caption)
            }
        }

        companion object CREATOR : Creator<Picture> {
            override fun createFromParcel(parcel: Parcel): Picture {
                return Picture(
                    imageUrl = parcel.readString(),
                    caption = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Picture?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Inside this class, Goal refers to the nested Goal with key, with and without, not to the
     * outer Goal with key and phrase. The lists and the CREATOR here all use the nested type.
     */
    class WithWithoutNebula(
        val title: String?,
        val mainGoals: kotlin.collections.List<Goal>,
        val extraGoals: kotlin.collections.List<Goal>,
        var subtitle: String?,
        var genderType: GenderType?,
        var withNames: kotlin.collections.List<String>?,
        var withoutNames: kotlin.collections.List<String>?,
    ) : UserOnboardingPage(), NestedPagesProvider {
        /**
         * Inserts this page whenever the parent has a non-null selection. It builds the goal list
         * from main goals matched in selection order, dropping unknown keys, then pads the list up
         * to four from the start of extraGoals.
         */
        override fun getNestedPages(parent: Question): NestedPages? {
            return parent.selectedKeys?.let { selectedKeys ->
                val selectedGoals = selectedKeys
                    .mapNotNull { key -> mainGoals.find { it.key == key } }
                    .toMutableList()
                // Worked example: selectedKeys ["love", "work", "zzz"] matches two main goals, so
                // missingGoalsCount = 4 - 2 = 2, and extraGoals[0] and extraGoals[1] are appended.
                // With five matches the count is -1, nothing is appended, and five goals remain.
                val missingGoalsCount = 4 - selectedGoals.size
                if (missingGoalsCount > 0) {
                    // Precondition: extraGoals must hold at least missingGoalsCount entries, or
                    // subList throws IndexOutOfBoundsException.
                    selectedGoals += extraGoals.subList(0, missingGoalsCount)
                }
                // The derived names are stored on this page as a side effect. They stay null until
                // getNestedPages runs with a non-null selection, and writeStringList then carries
                // them through the parcel.
                withNames = selectedGoals.map { it.with }
                withoutNames = selectedGoals.map { it.without }
                NestedPages(
                    pages = listOf(this@WithWithoutNebula),
                    modify = ModifyType.Insert(this@WithWithoutNebula.hint)
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Wire order: title, mainGoals count and items, extraGoals count and items, subtitle,
         * gender flag and name, withNames, withoutNames.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeInt(mainGoals.size)
                mainGoals.forEach { it.writeToParcel(dest, flags) }
                writeInt(extraGoals.size)
                extraGoals.forEach { it.writeToParcel(dest, flags) }
                writeString(subtitle)
                if (genderType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(genderType?.name)
                }
                writeStringList(withNames)
                writeStringList(withoutNames)
            }
        }

        /**
         * A goal with a pair of contrasting strings. All three fields are non-null, which is what
         * the !! reads in its CREATOR rely on for parcels this class wrote.
         */
        class Goal(val key: String, val with: String, val without: String) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(key)
                dest.writeString(with)
                dest.writeString(without)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Goal> {
                override fun createFromParcel(parcel: Parcel): Goal {
                    return Goal(
                        key = parcel.readString()!!,
                        with = parcel.readString()!!,
                        without = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Goal?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Creator<WithWithoutNebula> {
            override fun createFromParcel(parcel: Parcel): WithWithoutNebula {
                // The reads follow the write order. Each goal list is rebuilt from its count
                // prefix with the nested Goal CREATOR.
                return WithWithoutNebula(
                    title = parcel.readString(),
                    mainGoals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    extraGoals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    subtitle = parcel.readString(),
                    genderType = if (parcel.readInt() == 0) null else GenderType.valueOf(parcel.readString()!!),
                    withNames = parcel.createStringArrayList(),
                    withoutNames = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<WithWithoutNebula?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A text page that also implements StatementPage. It does not override getText, so it uses
     * whatever its supertype provides.
     */
    class Statement(
        val title: String?,
        val body: String?,
        val footer: String?,
    ) : UserOnboardingPage(), StatementPage {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three optional strings, written in the same order the CREATOR reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(body)
                writeString(footer)
            }
        }

        companion object CREATOR : Creator<Statement> {
            override fun createFromParcel(parcel: Parcel): Statement {
                return Statement(
                    title = parcel.readString(),
                    body = parcel.readString(),
                    footer = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Statement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A promotional page of five optional strings. It has no getText override, and it is parcelled
     * as plain strings in declaration order.
     */
    class Feature(
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val linkUrl: String?,
        val buttonText: String?,
    ) : UserOnboardingPage() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(description)
                writeString(imageUrl)
                writeString(linkUrl)
                writeString(buttonText)
            }
        }

        companion object CREATOR : Creator<Feature> {
            override fun createFromParcel(parcel: Parcel): Feature {
                return Feature(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    linkUrl = parcel.readString(),
                    buttonText = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Feature?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the chosen interests as enum values. They are written as flag, count, then one
     * constant name per entry.
     */
    class Interests(
        var interests: kotlin.collections.List<InterestType>?,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            // Falls back to the interests question string when text is null.
            return text ?: context.getString(R.string.onboarding_question_interests)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (interests == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Inside apply, this is the list itself, so size and forEach refer to the
                // interests; the ?. is needed because the property is a var.
                interests?.apply {
                    dest.writeInt(this.size)
                    forEach {
                        dest.writeString(it.name)
                    }
                }
            }
        }

        companion object CREATOR : Creator<Interests> {
            override fun createFromParcel(parcel: Parcel): Interests {
                return Interests(
                    interests = if (parcel.readInt() == 0) {
                        null
                    } else {
                        List(parcel.readInt()) {
                            // Each name is matched exactly by valueOf, so renaming an InterestType
                            // constant makes earlier saved pages fail to restore.
                            InterestType.valueOf(parcel.readString().orEmpty())
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Interests?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An email entry page whose UI variant defaults to Onboarding. The variant is stored by its
     * enum name.
     */
    class Email(
        var email: String? = null,
        var typeUi: UiType = UiType.Onboarding,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_text_email)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(email)
                writeString(typeUi.name)
            }
        }

        companion object CREATOR : Creator<Email> {
            override fun createFromParcel(parcel: Parcel): Email {
                return Email(
                    email = parcel.readString(),
                    typeUi = UiType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Email?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * A sign-up page holding the entered email, button text and a consent flag. The mutable fields
     * are the ones the user can change.
     */
    class SignUp(
        val title: String?,
        var email: String?,
        val subtitle: String?,
        var buttonText: String?,
        var consent: Boolean,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            // Shares its fallback string with Email, EmailConsent and Phone.
            return text ?: context.getString(R.string.onboarding_text_email)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(email)
                writeString(subtitle)
                writeString(buttonText)
                writeInt(if (consent) 1 else 0)
            }
        }

        companion object CREATOR : Creator<SignUp> {
            override fun createFromParcel(parcel: Parcel): SignUp {
                return SignUp(
                    title = parcel.readString(),
                    email = parcel.readString(),
                    subtitle = parcel.readString(),
                    buttonText = parcel.readString(),
                    consent = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SignUp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds an optional timestamp, written as a presence flag followed by the long only when it is
     * set.
     */
    class EnableNotifications(
        var timestamp: Long?,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_notifications_title_1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (timestamp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // timestamp is a var, so let reads it once in place of a smart cast.
                timestamp?.let { dest.writeLong(it) }
            }
        }

        companion object CREATOR : Creator<EnableNotifications> {
            override fun createFromParcel(parcel: Parcel): EnableNotifications {
                return EnableNotifications(
                    timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<EnableNotifications?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single consent flag, parcelled as 1 or 0.
     */
    class EmailConsent(
        var consent: Boolean,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_text_email)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(if (consent) 1 else 0)
            }
        }

        companion object CREATOR : Creator<EmailConsent> {
            override fun createFromParcel(parcel: Parcel): EmailConsent {
                return EmailConsent(
                    consent = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<EmailConsent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A phone entry page with an optional number and an optional hint, both carried as nullable
     * strings.
     */
    class Phone(
        val phoneNumber: String? = null,
        val phoneHint: String? = null,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_text_email)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(phoneNumber)
                writeString(phoneHint)
            }
        }

        companion object CREATOR : Creator<Phone> {
            override fun createFromParcel(parcel: Parcel): Phone {
                return Phone(
                    phoneNumber = parcel.readString(),
                    phoneHint = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Phone?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A selectable goal that maps an answer key to display text. EssentialGoals, PersonalGoals,
     * GraphicalGoals and ExpertsContent all look goals up by key. Both strings are non-null,
     * matching the !! reads in its CREATOR.
     */
    class Goal(
        val key: String,
        val phrase: String,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(phrase)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Goal> {
            override fun createFromParcel(parcel: Parcel): Goal {
                return Goal(
                    key = parcel.readString()!!,
                    phrase = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Goal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A goals page that also keeps age options and a birth date. goalNames is filled by
     * getNestedPages and, like the other fields, survives parcelling.
     */
    class EssentialGoals(
        val age: kotlin.collections.List<AgeParams>,
        val mainGoals: kotlin.collections.List<Goal>,
        val extraGoals: kotlin.collections.List<Goal>,
        var birthDate: Long?,
        var goalNames: kotlin.collections.List<String>?,
    ) : UserOnboardingPage(), NestedPagesProvider {
        /**
         * Computes whole years between birthDate and now, using the default time zone for both
         * Calendar instances. It returns null when no birth date is set.
         */
        fun getAge(): Int? {
            return birthDate?.let { timeInMillis: Long ->
                val cal: Calendar = Calendar.getInstance()
                cal.timeInMillis = timeInMillis
                val calNow: Calendar = Calendar.getInstance()
                // beforeBirthday is true when this year's birthday has not yet arrived, comparing
                // the month first and the day of month only within the same month.
                val beforeBirthday = calNow.get(Calendar.MONTH) < cal.get(Calendar.MONTH) ||
                    (calNow.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                        calNow.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))
                // Worked example: born 15 March 2000 and checked on 10 March 2024. The months are
                // equal and 10 < 15, so the result is 2024 - 2000 - 1 = 23. From 15 March on it is
                // 24.
                calNow.get(Calendar.YEAR) - cal.get(Calendar.YEAR) - (if (beforeBirthday) 1 else 0)
            }
        }

        /**
         * Uses the same match-then-pad-to-four rule as WithWithoutNebula, but stores each goal's
         * phrase in goalNames.
         */
        override fun getNestedPages(parent: Question): NestedPages? {
            return parent.selectedKeys?.let { selectedKeys ->
                val selectedGoals = selectedKeys
                    .mapNotNull { key -> mainGoals.find { it.key == key } }
                    .toMutableList()
                val missingGoalsCount = 4 - selectedGoals.size
                if (missingGoalsCount > 0) {
                    // subList(0, n) takes the first n extra goals and needs extraGoals to have at
                    // least n entries.
                    selectedGoals += extraGoals.subList(0, missingGoalsCount)
                }
                goalNames = selectedGoals.map { it.phrase }
                NestedPages(
                    pages = listOf(this@EssentialGoals),
                    modify = ModifyType.Insert(this@EssentialGoals.hint)
                )
            }
        }

        /**
         * An age option made of a minimum age, a title and a duration in milliseconds. Here it is
         * only parcelled, field by field, in declaration order.
         */
        class AgeParams(
            val minAge: Int,
            val title: String,
            val durationMillis: Long,
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    dest.writeInt(minAge)
                    writeString(title)
                    writeLong(durationMillis)
                }
            }

            companion object CREATOR: Creator<AgeParams> {
                override fun createFromParcel(parcel: Parcel): AgeParams {
                    return AgeParams(
                        minAge = parcel.readInt(),
                        title = parcel.readString().orEmpty(),
                        durationMillis = parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<AgeParams?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Wire order: age list, mainGoals, extraGoals (each as count plus items), birthDate flag
         * and long, then goalNames as a string list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(age.size)
                age.forEach { it.writeToParcel(dest, flags) }
                writeInt(mainGoals.size)
                mainGoals.forEach { it.writeToParcel(dest, flags) }
                writeInt(extraGoals.size)
                extraGoals.forEach { it.writeToParcel(dest, flags) }
                if (birthDate == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    birthDate?.let { writeLong(it) }
                }
                writeStringList(goalNames)
            }
        }

        companion object CREATOR : Creator<EssentialGoals> {
            override fun createFromParcel(parcel: Parcel): EssentialGoals {
                return EssentialGoals(
                    age = List(parcel.readInt()) { AgeParams.createFromParcel(parcel) },
                    mainGoals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    extraGoals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    goalNames = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<EssentialGoals?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A goals page that, unlike the padded goal pages, lists phrases only for the keys actually
     * selected, in selection order; unknown keys are skipped.
     */
    class PersonalGoals(
        val title: String?,
        val subtitle: String?,
        val buttonText: String?,
        val analyticEvents: AnalyticEvents?,
        val goals: kotlin.collections.List<Goal>,
        var selectedPhrases: kotlin.collections.List<String>?,
    ) : UserOnboardingPage(), NestedPagesProvider {
        override fun getNestedPages(parent: Question): NestedPages? {
            return parent.selectedKeys?.let { selectedKeys ->
                // No phrases when the last answer is the only one selected
                val keys = if (selectedKeys.size > 1 || selectedKeys.firstOrNull() != parent.answers?.lastOrNull()?.key) {
                    selectedKeys
                } else {
                    null
                }
                // Each key maps to its goal's phrase, and keys without a goal are dropped. The
                // page is still inserted even when the result is null or empty.
                selectedPhrases = keys?.mapNotNull { key ->
                    goals.find { it.key == key }?.phrase
                }
                NestedPages(
                    pages = listOf(this@PersonalGoals),
                    modify = ModifyType.Insert(this@PersonalGoals.hint)
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Wire order: three strings, analyticEvents flag and data, goals count and items,
         * selectedPhrases.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(subtitle)
                writeString(buttonText)
                if (analyticEvents == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    analyticEvents.writeToParcel(dest, flags)
                }
                writeInt(goals.size)
                goals.forEach { it.writeToParcel(dest, flags) }
                writeStringList(selectedPhrases)
            }
        }

        companion object CREATOR : Creator<PersonalGoals> {
            override fun createFromParcel(parcel: Parcel): PersonalGoals {
                return PersonalGoals(
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    buttonText = parcel.readString(),
                    analyticEvents = if (parcel.readInt() == 0) null else AnalyticEvents.createFromParcel(parcel),
                    goals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    selectedPhrases = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<PersonalGoals?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A goals page that shows phrases for exactly four goals when enough extra goals exist, using
     * the same padding as EssentialGoals.
     */
    class GraphicalGoals(
        val title: String?,
        val mainGoals: kotlin.collections.List<Goal>,
        val extraGoals: kotlin.collections.List<Goal>,
        var selectedPhrases: kotlin.collections.List<String>?,
    ) : UserOnboardingPage(), NestedPagesProvider {

        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_question_goals)
        }

        /**
         * Main goals are matched in selection order, then the list is topped up to four from the
         * start of extraGoals. For example, one match appends extraGoals[0..2], and the phrases go
         * into selectedPhrases.
         */
        override fun getNestedPages(parent: Question): NestedPages? {
            return parent.selectedKeys?.let { selectedKeys ->
                val selectedGoals = selectedKeys
                    .mapNotNull { key -> mainGoals.find { it.key == key } }
                    .toMutableList()
                val missingGoalsCount = 4 - selectedGoals.size
                if (missingGoalsCount > 0) {
                    selectedGoals += extraGoals.subList(0, missingGoalsCount)
                }
                selectedPhrases = selectedGoals.map { it.phrase }
                NestedPages(
                    pages = listOf(this@GraphicalGoals),
                    modify = ModifyType.Insert(this@GraphicalGoals.hint)
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Wire order: title, mainGoals, extraGoals, then selectedPhrases, which is written as -1
         * when it is null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeInt(mainGoals.size)
                mainGoals.forEach { it.writeToParcel(dest, flags) }
                writeInt(extraGoals.size)
                extraGoals.forEach { it.writeToParcel(dest, flags) }
                writeStringList(selectedPhrases)
            }
        }

        companion object CREATOR : Creator<GraphicalGoals> {
            override fun createFromParcel(parcel: Parcel): GraphicalGoals {
                return GraphicalGoals(
                    title = parcel.readString(),
                    mainGoals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    extraGoals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    selectedPhrases = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<GraphicalGoals?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds an optional palm scan. The scan is written inline behind a presence flag and rebuilt
     * with PalmScan.CREATOR.
     */
    class Palmistry(
        var scan: PalmScan?
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_palmistry_text)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (scan == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                scan?.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Creator<Palmistry> {
            override fun createFromParcel(parcel: Parcel): Palmistry {
                return Palmistry(
                    scan = if (parcel.readInt() == 0) null else PalmScan.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Palmistry?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * A page shown under a question when its key is among the picks. selected chooses between
     * "must be the first pick" and "may be any pick", and it is nullable, giving three states.
     */
    class Motivation(
        val key: String?,
        val selected: Boolean?,
        val title: String?,
        val subtitle: String?,
        val buttonText: String?,
        val secondaryText: String?,
        val footer: String?,
    ) : UserOnboardingPage(), NestedPagesProvider {

        override fun getNestedPages(parent: Question): NestedPages? {
            val selectedKeys = parent.selectedKeys
            // Worked example with selectedKeys ["a", "b"] and key "b": when selected is true the
            // first pick "a" does not match, so nothing is inserted. When selected is false or
            // null, contains finds "b" and the page is inserted.
            val isSelected = if (selected == true) {
                selectedKeys?.firstOrNull() == key
            } else {
                // A null selectedKeys falls back to false here, so nothing is inserted.
                selectedKeys?.contains(key) ?: false
            }
            return if (isSelected) {
                NestedPages(
                    pages = listOf(this),
                    modify = ModifyType.Insert(this@Motivation.hint)
                )
            } else {
                null
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            // The nullable Boolean is written as two ints: a presence flag, then 1 or 0 for the
            // value.
            if (selected == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (selected) 1 else 0)
            }
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(buttonText)
            dest.writeString(secondaryText)
            dest.writeString(footer)
        }

        companion object CREATOR : Parcelable.Creator<Motivation> {
            override fun createFromParcel(parcel: Parcel): Motivation {
                return Motivation(
                    key = parcel.readString(),
                    selected = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    buttonText = parcel.readString(),
                    secondaryText = parcel.readString(),
                    footer = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Motivation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A relationship-status page with an optional set of follow-up pages, the chosen status and a
     * skippable flag that defaults to true.
     */
    class RelationshipStatus(
        val questions: Questions? = null,
        var status: RelationshipStatusType? = null,
        var skippable: Boolean = true,
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_question_relationship_status)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (questions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Questions writes its pages inline after the flag, and the reader calls
                // Questions.createFromParcel in the same place.
                questions.writeToParcel(dest, flags)
            }
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(status?.name)
            }
            dest.writeInt(if (skippable) 1 else 0)
        }

        /**
         * Holds up to three nested onboarding pages. writeParcelable records each page's concrete
         * class, so any BaseOnboardingPage subclass, or null, can be stored in each slot.
         */
        class Questions(
            val firstPage: BaseOnboardingPage?,
            val secondPage: BaseOnboardingPage?,
            val thirdPage: BaseOnboardingPage?,
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeParcelable(firstPage, flags)
                    writeParcelable(secondPage, flags)
                    writeParcelable(thirdPage, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Questions> {
                override fun createFromParcel(parts: Parcel): Questions {
                    // Each slot is resolved through the BaseOnboardingPage class loader, in the
                    // same first, second, third order as the writes.
                    return Questions(
                        firstPage = parts.readParcelable(BaseOnboardingPage::class.java.classLoader),
                        secondPage = parts.readParcelable(BaseOnboardingPage::class.java.classLoader),
                        thirdPage = parts.readParcelable(BaseOnboardingPage::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<Questions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Creator<RelationshipStatus> {
            override fun createFromParcel(parcel: Parcel): RelationshipStatus {
                return RelationshipStatus(
                    questions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Questions.createFromParcel(parcel)
                    },
                    status = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The status is stored by name and matched exactly by valueOf after the
                        // presence flag.
                        RelationshipStatusType.valueOf(parcel.readString().orEmpty())
                    },
                    skippable = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RelationshipStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Analytics labels attached to a page. The containing page writes them inline behind its own
     * presence flag, without a class name, and reads them back with createFromParcel.
     */
    class AnalyticEvents(
        val category: String?,
        val action: String?,
        val label: String?,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(category)
                writeString(action)
                writeString(label)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AnalyticEvents> {
            override fun createFromParcel(parcel: Parcel): AnalyticEvents {
                return AnalyticEvents(
                    category = parcel.readString(),
                    action = parcel.readString(),
                    label = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<AnalyticEvents?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * A daily horoscope push page. enabled is a body property rather than a constructor argument,
     * so it starts as false and has to be restored separately.
     */
    class HoroscopeDailyPush(
        var timestamp: Long?
    ) : UserOnboardingPage() {

        var enabled: Boolean = false

        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_notifications_subtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (timestamp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                timestamp?.let { dest.writeLong(it) }
            }
            // enabled is written after the optional timestamp, so the reader takes it last.
            dest.writeInt(if (enabled) 1 else 0)
        }

        companion object CREATOR : Creator<HoroscopeDailyPush> {
            override fun createFromParcel(parcel: Parcel): HoroscopeDailyPush {
                // The constructor consumes the timestamp first, then apply reads enabled, which
                // keeps the read order equal to the write order.
                return HoroscopeDailyPush(
                    timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                ).apply { enabled = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<HoroscopeDailyPush?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A page showing one phrase, picked from goals by the parent question's first selected key.
     */
    class ExpertsContent(
        val title: String?,
        val goals: List<Goal>,
        val subtitle: String?,
        var selectedPhrase: String?,
    ) : UserOnboardingPage(), NestedPagesProvider {

        /**
         * Worked example: selectedKeys ["career", "love"] stores the phrase of the goal keyed
         * "career". An empty selection or an unknown key sets selectedPhrase to null, but the page
         * is still inserted.
         */
        override fun getNestedPages(parent: Question): NestedPages? {
            return parent.selectedKeys?.let { selectedKeys ->
                selectedPhrase = goals
                    .firstOrNull { it.key == selectedKeys.firstOrNull() }
                    ?.phrase
                NestedPages(
                    pages = listOf(this),
                    modify = ModifyType.Insert(hint)
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Subtitle is written before goals, unlike the constructor's parameter order. The CREATOR
         * lists its named arguments in this write order, so the reads line up.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(subtitle)
                writeInt(goals.size)
                goals.forEach { it.writeToParcel(dest, flags) }
                writeString(selectedPhrase)
            }
        }

        companion object CREATOR : Creator<ExpertsContent> {
            override fun createFromParcel(parcel: Parcel): ExpertsContent {
                return ExpertsContent(
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    goals = List(parcel.readInt()) { Goal.createFromParcel(parcel) },
                    selectedPhrase = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ExpertsContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A review page with an optional review and timestamp. Each is written behind its own presence
     * flag, and the review is rebuilt with OnboardingReview.CREATOR.
     */
    class ReviewInfo(
        val review: OnboardingReview?,
        val timestamp: Long?
    ) : UserOnboardingPage() {
        override fun getText(context: Context): String? {
            return text ?: context.getString(R.string.onboarding_question_review_stars)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (review == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                review.writeToParcel(dest, flags)
            }
            // The timestamp flag comes after the review data, so the reader must fully consume the
            // review before reading it.
            if (timestamp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                timestamp.let { dest.writeLong(it) }
            }
        }

        companion object CREATOR : Creator<ReviewInfo> {
            override fun createFromParcel(parcel: Parcel): ReviewInfo {
                return ReviewInfo(
                    review = if (parcel.readInt() == 0) {
                        null
                    } else {
                        OnboardingReview.CREATOR.createFromParcel(parcel)
                    },
                    timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ReviewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
