/*
 * Models the onboarding screens built inside the app as a closed set of parcelable page classes,
 * each holding string resource IDs, a skip flag, optional nested pages and a few screen-specific
 * options. Each page turns its resources into text in two ways: getTitle runs inside Compose
 * through stringResource, and getButtonText uses a plain Context, so callers outside composition
 * can get text too. Most pages fall back to a fixed resource when toolbarTitleRes is null. The
 * data classes compare by value, while Email, Phone and EmailConsent are plain classes and compare
 * by identity.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import genesis.nebula.R
import kotlinx.parcelize.Parcelize
import unnamed.Gender
import unnamed.SkipType

/**
 * Because the interface is sealed, a when over OnboardingLocalPage can cover every page kind
 * without an else branch, and a new page class has to be added to those branches.
 */
internal sealed interface OnboardingLocalPage : OnboardingPage {

    /**
     * Email is a plain class, so two pages with equal fields are still not equal and hash
     * differently; all six constructor values must be passed, since none has a default.
     */
    @Parcelize
    class Email(
        val toolbarTitleRes: Int?,
        val buttonTitleRes: Int,
        val isSkipEnabled: Boolean,
        override val nestedPages: List<NestedPages>?,
        val descriptionRes: Int,
        val hintRes: Int,
    ) : OnboardingLocalPage {
        /**
         * stringResource needs a running composition; a null toolbarTitleRes shows the built-in
         * email title.
         */
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_email_title
        )

        /**
         * Resolves text from the given Context, so it works outside composition, for example in
         * view models or analytics code that holds a Context.
         */
        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_email_title)
    }

    /**
     * Phone keeps a single titleRes that is never null, so there is no fallback path, unlike the
     * pages that take toolbarTitleRes.
     */
    @Parcelize
    class Phone(
        val titleRes: Int,
        val buttonTitleRes: Int,
        val isSkipEnabled: Boolean,
        override val nestedPages: ArrayList<NestedPages>?,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(titleRes)

        override fun getButtonText(context: Context): String = context.getString(titleRes)
    }

    /**
     * Defaults let a caller build a gender page with only a toolbar title, such as
     * UserGender(null), which gets the continue button, no skip and no nested pages.
     */
    @Parcelize
    data class UserGender(
        val toolbarTitleRes: Int?,
        val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = false,
        override val nestedPages: ArrayList<NestedPages>? = null,
        val descriptionRes: Int = R.string.common_select_gender,
        val isFriend: Boolean = false,
    ) : OnboardingLocalPage {
        /**
         * Returns [Male, Female] when benefitsOnboarding is true and [Male, Female, NonBinary]
         * when it is false, in that order, so the option positions stay the same in both lists.
         */
        fun getGenders(benefitsOnboarding: Boolean): List<Gender> = when (benefitsOnboarding) {
            true -> listOf(Gender.Male, Gender.Female)
            false -> listOf(Gender.Male, Gender.Female, Gender.NonBinary)
        }

        /**
         * With toolbarTitleRes null, for example UserGender(null), the title falls back to the
         * built-in gender title.
         */
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_user_gender_title
        )

        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_user_gender_title)
    }

    /**
     * Every parameter has a default, so Name() alone is a valid page titled with the built-in
     * first-name string.
     */
    @Parcelize
    data class Name(
        val toolbarTitleRes: Int? = null,
        val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = false,
        override val nestedPages: ArrayList<NestedPages>? = null,
        val isBirthChartReport: Boolean = false,
        val isFriend: Boolean = false,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_first_name
        )

        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_first_name)
    }

    /**
     * toolbarTitleRes has no default here, so callers must pass it, even as null, to get the
     * built-in birth date title.
     */
    @Parcelize
    data class BirthDate(
        val toolbarTitleRes: Int?,
        val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = false,
        override val nestedPages: ArrayList<NestedPages>? = null,
        val descriptionRes: Int = R.string.common_date_hint,
        val isBirthChartReport: Boolean = false,
        val isFriend: Boolean = false,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_birth_date_title
        )

        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_birth_date_title)
    }

    @Parcelize
    data class BirthPlace(
        val toolbarTitleRes: Int? = null,
        val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = false,
        override val nestedPages: ArrayList<NestedPages>? = null,
        val descriptionRes: Int = R.string.onboarding_local_birth_place_description,
        val isBirthChartReport: Boolean = false,
        val isFriend: Boolean = false,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_birth_place_title
        )

        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_birth_place_title)
    }


    /**
     * By default the birth time page offers SkipType.Skip and hides the ask-birth-time popup, and
     * isSkipEnabled is false unless set.
     */
    @Parcelize
    data class BirthTime(
        val toolbarTitleRes: Int? = null,
        val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = false,
        override val nestedPages: ArrayList<NestedPages>? = null,
        val descriptionRes: Int = R.string.onboarding_local_birth_time_birth_chart_description,
        val skipType: SkipType = SkipType.Skip,
        val showAskBirthTimePopup: Boolean = false,
        val isBirthChartReport: Boolean = false,
        val isFriend: Boolean = false,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_birth_time_title
        )

        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_birth_time_title)
    }

    /**
     * SignUp requires non-null title and button resources, so its title has no fallback; equals
     * stays the compiler-generated one over all four properties.
     */
    @Parcelize
    data class SignUp(
        val isSkipEnabled: Boolean,
        @StringRes val toolbarTitleRes: Int,
        @StringRes val buttonTitleRes: Int,
        override val nestedPages: List<NestedPages>?
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(toolbarTitleRes)

        override fun getButtonText(context: Context): String = context.getString(toolbarTitleRes)

        // Reported in field order (title, button, skip, nested pages) rather than constructor order.
        override fun hashCode(): Int {
            // The hash is built as ((title*31 + button)*31 + skip)*31 + nested. With title 1,
            // button 2, skip false (hash 1237) and null pages, this gives ((33*31 + 1237)*31) =
            // 70060. Large resource IDs wrap around silently on Int overflow.
            var result = toolbarTitleRes.hashCode()
            result = result * 31 + buttonTitleRes.hashCode()
            result = result * 31 + isSkipEnabled.hashCode()
            // A null nestedPages adds 0, so a null list and a list whose hash is 0 give the same
            // value.
            result = result * 31 + (nestedPages?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SignUp(toolbarTitleRes=$toolbarTitleRes, buttonTitleRes=$buttonTitleRes, " +
                "isSkipEnabled=$isSkipEnabled, nestedPages=$nestedPages)"
    }

    /**
     * EmailConsent is skippable by default and shows the email title unless titleRes is given; as
     * a plain class it compares by identity.
     */
    @Parcelize
    class EmailConsent(
        @StringRes val titleRes: Int = R.string.onboarding_local_email_title,
        @StringRes val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = true,
        override val nestedPages: ArrayList<NestedPages>? = null,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(titleRes)

        override fun getButtonText(context: Context): String = context.getString(titleRes)
    }

    /**
     * enableTitle is carried only as data here; getTitle still falls back to the built-in marital
     * status title whenever toolbarTitleRes is null.
     */
    @Parcelize
    data class MaritalStatus(
        val toolbarTitleRes: Int? = null,
        val buttonTitleRes: Int = R.string.common_button_continue,
        val isSkipEnabled: Boolean = false,
        override val nestedPages: ArrayList<NestedPages>? = null,
        val enableTitle: Boolean = false,
    ) : OnboardingLocalPage {
        @Composable
        override fun getTitle(): String = stringResource(
            this.toolbarTitleRes ?: R.string.onboarding_local_marital_status_title
        )

        override fun getButtonText(context: Context): String =
            context.getString(this.toolbarTitleRes ?: R.string.onboarding_local_marital_status_title)
    }
}
