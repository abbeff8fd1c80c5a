package unnamed

import android.content.Context
import androidx.annotation.StringRes
import genesis.nebula.module.onboarding.common.model.Place
import java.io.Serializable

/**
 * Serializable, so any Place or Gender stored in a subclass must be serializable too when it is
 * non-null.
 */
sealed class OnboardingField : Serializable {

    /**
     * When set, text overrides the default title in every subclass; when null, the resource string
     * is used.
     */
    protected var text: String? = null

    /** The page's title from the config; the default title is used while it is unset. */
    var title: String?
        get() = text
        set(value) {
            text = value
        }
    private var required: Boolean = false
    /** Pages this page adds after itself once answered, and how (set by the page before posting). */
    var content: InsertedPages? = null
    /** Whose data the page asks for: the partner's pages are kept apart from the user's. */
    var personalization: PersonalizationField? = null

    open fun getDescription(context: Context): String? {
        return null
    }

    open fun getTitle(context: Context): String? {
        return null
    }

    fun getValidator(): InsertedPages? {
        return content
    }

    fun getFormatter(): PersonalizationField? {
        return personalization
    }

    fun isRequired(): Boolean {
        return required
    }

    /**
     * Set where the page may be skipped: the config's is_skip_available, and the add-a-friend flow's
     * birth time; each page's presenter shows its skip while isRequired() is true.
     */
    fun setRequired(value: Boolean) {
        required = value
    }

    /**
     * The secondary constructor only swaps the description resource. The title still comes from
     * text or the default.
     */
    class BirthDateField() : OnboardingField() {

        private var descriptionRes: Int = 2131952892
        /**
         * Null until a date is chosen.
         */
        var selectedDate: Long? = null

        constructor(@StringRes description: Int) : this() {
            this.descriptionRes = description
        }

        override fun getDescription(context: Context): String {
            return context.getString(descriptionRes)
        }

        override fun getTitle(context: Context): String {
            return text ?: context.getString(2131952893)
        }
    }

    class BirthPlaceField() : OnboardingField() {

        private var descriptionRes: Int = 2131952888
        var birthPlace: Place? = null

        constructor(@StringRes description: Int) : this() {
            this.descriptionRes = description
        }

        override fun getDescription(context: Context): String {
            return context.getString(descriptionRes)
        }

        override fun getTitle(context: Context): String {
            return text ?: context.getString(2131952891)
        }
    }

    /**
     * getTimeRes hands out a fixed resource id rather than a resolved string.
     */
    class TimeOfBirthField() : OnboardingField() {

        private var descriptionRes: Int = 2131952964
        private var timeRes: Int = 2131952240
        var selectedTime: Long? = null

        constructor(@StringRes description: Int) : this() {
            this.descriptionRes = description
        }

        override fun getDescription(context: Context): String {
            return context.getString(descriptionRes)
        }

        fun getTimeRes(): Int {
            return timeRes
        }

        /** The text of the page's second action (the add-a-friend flow names its own). */
        fun setTimeRes(res: Int) {
            timeRes = res
        }

        override fun getTitle(context: Context): String {
            return text ?: context.getString(2131952969)
        }
    }

    /**
     * Unlike the other fields, NameField exposes the description resource id instead of overriding
     * getDescription. So getDescription returns null here.
     */
    class NameField() : OnboardingField() {

        private var descriptionRes: Int = 2131952232
        var name: String? = null
        var gender: Gender? = null

        constructor(@StringRes description: Int) : this() {
            this.descriptionRes = description
        }

        override fun getTitle(context: Context): String {
            return text ?: context.getString(genesis.nebula.R.string.onboarding_name_title)
        }

        fun getDescriptionRes(): Int {
            return descriptionRes
        }
    }

    class GenderField() : OnboardingField() {

        private var descriptionRes: Int = 2131952910
        var gender: Gender? = null

        constructor(@StringRes description: Int) : this() {
            this.descriptionRes = description
        }

        override fun getDescription(context: Context): String {
            return context.getString(descriptionRes)
        }

        override fun getTitle(context: Context): String {
            return text ?: context.getString(genesis.nebula.R.string.onboarding_gender_title)
        }
    }
}
