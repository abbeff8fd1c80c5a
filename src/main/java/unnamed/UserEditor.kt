/*
 * Keeps one in-progress user record and an optional token, filling the record field by field as
 * each answered onboarding page comes through setSettings. setUser or setLoggedIn must run before
 * setSettings or getUser, because the record is lateinit. In savedData, firstExtra holds a
 * SerializedTextFlag, secondExtra a SelectionInfo and thirdExtra a nested SavedData, each made by
 * its ensure method. Multi-choice answers are stored as their answer keys joined by commas.
 */
package unnamed

import genesis.nebula.model.remoteconfig.OnboardingQuestionPageConfig

class UserEditor : UserSession {

    /**
     * Reading this before setUser or setLoggedIn throws UninitializedPropertyAccessException.
     */
    private lateinit var user: EventData
    /**
     * Set only by a TokenStep page and null until then.
     */
    private var token: String? = null

    override fun setLoggedIn(isLoggedIn: Boolean) {
        // Creates a fresh anonymous record only when none exists; once a user is set, later calls
        // change nothing, not even the logged-in flag.
        if (!this::user.isInitialized) {
            user = EventData(isLoggedIn = isLoggedIn, anonymous = true)
        }
    }

    override fun setUser(user: EventData) {
        // Replaces the whole record, so answers stored on the previous object are no longer held
        // here.
        this.user = user
    }

    // Answers of the nested sections are stored in savedData; a section is created on its first non-null answer.
    override fun setSettings(page: OnboardingField) {
        // Each branch overwrites its field, so a repeated page of the same type replaces the
        // earlier answer; page types not listed fall into the empty else branch and change
        // nothing.
        when (page) {
            is OnboardingField.BirthDateField -> user.birthDate = page.selectedDate
            is OnboardingField.BirthPlaceField -> user.birthPlace = page.birthPlace
            is OnboardingField.TimeOfBirthField -> user.birthTime = page.selectedTime
            is OnboardingField.GenderField -> user.gender = page.gender
            is OnboardingField.NameField -> user.name = page.name
            is OnboardingStep.AstrologerStep -> user.astrologerName = page.astrologerName
            is OnboardingStep.EmailStep -> user.email = page.email
            is OnboardingStep.EmailOptInStep -> user.optedIn = page.optedIn
            is OnboardingStep.RelationshipStep -> user.relationship = page.relationship
            is OnboardingStep.DifferentSignStep -> user.selection = page.selection
            is OnboardingStep.PalmWizardStep -> user.palmWizard = page.palmWizard
            is OnboardingStep.PushNotificationsStep -> user.reminderTime = page.lastShownAt
            is OnboardingStep.NotificationsStep -> user.reminderTime = page.reminderTime
            is OnboardingStep.ZodiacSignStep -> {
                // Stores the sign's timestamp as the birth date, overwriting any date already set,
                // and marks that the date came from the sign.
                user.birthDate = page.timestamp
                user.isBirthDateFromZodiac = true
            }
            is OnboardingStep.CommunityStep -> user.communities = page.communities
            is OnboardingStep.SourceStep -> {
                // With answer keys a and b this is "a,b"; null answers give null.
                val sources = page.answers?.join()
                // A non-null answer creates savedData if needed; a null one creates nothing, but
                // clears name if savedData already exists.
                if (sources != null) {
                    ensureInfo()
                }
                user.savedData?.name = sources
            }
            is OnboardingStep.SelectionChoiceStep -> {
                val choice = page.answers?.join()
                if (choice != null) {
                    // ensureDetails also creates savedData, so the safe-call chain below reaches a
                    // real SelectionInfo.
                    ensureDetails()
                }
                (user.savedData?.secondExtra as SelectionInfo?)?.choice = choice
            }
            is OnboardingStep.SelectionListStep -> {
                // Stored as the list itself, not joined, so every chosen answer config is kept.
                val items = page.answers
                if (items != null) {
                    ensureDetails()
                }
                (user.savedData?.secondExtra as SelectionInfo?)?.items = items
            }
            is OnboardingStep.SelectionDetailStep -> {
                val detail = page.answers?.join()
                if (detail != null) {
                    ensureDetails()
                }
                (user.savedData?.secondExtra as SelectionInfo?)?.detail = detail
            }
            is OnboardingStep.ProfileTextStep -> {
                val text = page.answers?.join()
                if (text != null) {
                    // ensureProfile makes sure firstExtra holds a SerializedTextFlag before the
                    // cast below reads it.
                    ensureProfile()
                }
                (user.savedData?.firstExtra as SerializedTextFlag?)?.name = text
            }
            is OnboardingStep.ProfileNoteStep -> {
                val note = page.answers?.join()
                if (note != null) {
                    ensureProfile()
                }
                (user.savedData?.firstExtra as SerializedTextFlag?)?.value = note
            }
            is OnboardingStep.ProfileTitleStep -> {
                val title = page.answers?.join()
                if (title != null) {
                    ensureProfile()
                }
                (user.savedData?.firstExtra as SerializedTextFlag?)?.label = title
            }
            is OnboardingStep.ProfileFlagStep -> {
                // Becomes a flag only when the joined keys read exactly "true" or "false"; several
                // keys such as "a,b" give null, which creates nothing and clears enabled if the
                // section exists.
                val flag = page.answers?.join()?.parseBooleanOrNull()
                if (flag != null) {
                    ensureProfile()
                }
                (user.savedData?.firstExtra as SerializedTextFlag?)?.enabled = flag
            }
            is OnboardingStep.TokenStep -> token = page.token
            is OnboardingStep.HowOftenNervousStep -> {
                // The five contact steps fill the nested SavedData in thirdExtra, using its name
                // and its four extra fields as answer slots.
                val answer = page.answers?.join()
                if (answer != null) {
                    ensureContacts()
                }
                (user.savedData?.thirdExtra as SavedData?)?.name = answer
            }
            is OnboardingStep.FinancialSecurityStep -> {
                val answer = page.answers?.join()
                if (answer != null) {
                    ensureContacts()
                }
                (user.savedData?.thirdExtra as SavedData?)?.firstExtra = answer
            }
            is OnboardingStep.ContactsSecondExtraStep -> {
                val answer = page.answers?.join()
                if (answer != null) {
                    ensureContacts()
                }
                (user.savedData?.thirdExtra as SavedData?)?.secondExtra = answer
            }
            is OnboardingStep.ContactsThirdExtraStep -> {
                val answer = page.answers?.join()
                if (answer != null) {
                    ensureContacts()
                }
                (user.savedData?.thirdExtra as SavedData?)?.thirdExtra = answer
            }
            is OnboardingStep.ContactsFourthExtraStep -> {
                val answer = page.answers?.join()
                if (answer != null) {
                    ensureContacts()
                }
                (user.savedData?.thirdExtra as SavedData?)?.fourthExtra = answer
            }
            is OnboardingStep.InterestsStep -> user.interests = page.interests
            else -> {}
        }
    }

    /**
     * Returns the token from the last TokenStep page, or null if none has arrived.
     */
    override fun getToken(): String? {
        return token
    }

    /**
     * Creates savedData first, then an empty SelectionInfo in secondExtra only when that slot is
     * empty; an existing one keeps its answers. A value of another type in the slot makes the cast
     * throw.
     */
    fun ensureDetails() {
        ensureInfo()
        if ((user.savedData?.secondExtra as SelectionInfo?) == null) {
            user.savedData?.secondExtra = SelectionInfo(null, null, null)
        }
    }

    /**
     * Same as ensureDetails, but puts an empty nested SavedData in thirdExtra when that slot is
     * empty.
     */
    fun ensureContacts() {
        ensureInfo()
        if ((user.savedData?.thirdExtra as SavedData?) == null) {
            user.savedData?.thirdExtra = SavedData(null, null, null, null, null)
        }
    }

    /**
     * Same as ensureDetails, but puts an empty SerializedTextFlag in firstExtra when that slot is
     * empty.
     */
    fun ensureProfile() {
        ensureInfo()
        if ((user.savedData?.firstExtra as SerializedTextFlag?) == null) {
            user.savedData?.firstExtra = SerializedTextFlag(null, null, null, null)
        }
    }

    /**
     * Returns the record object itself, so later setSettings calls still change what the caller
     * holds.
     */
    override fun getUser(): EventData {
        return user
    }

    /**
     * Creates an empty savedData only when it is absent; each of the three section ensure methods
     * calls this first.
     */
    fun ensureInfo() {
        if (user.savedData == null) {
            user.savedData = SavedData(null, null, null, null, null)
        }
    }
}

/** The keys of the chosen answers, as the session stores a question's answer. */
fun List<OnboardingQuestionPageConfig.AnswerConfig>.join(): String = joinToString(",") { it.key }

/** "true" or "false" as a flag; any other answer gives none. */
fun String.parseBooleanOrNull(): Boolean? = toBooleanStrictOrNull()
