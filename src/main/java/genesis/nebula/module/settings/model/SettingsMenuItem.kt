/*
 * Defines a sealed family of settings-menu entries that can be put into a Parcel. Each entry
 * carries a title, an icon and an optional action callback. All but CancelSubscription are
 * ImageMenuItem.Static and hold Int resource ids, while CancelSubscription is
 * ImageMenuItem.Dynamic and holds Strings. Each writeToParcel writes title, then icon, then the
 * action as a Serializable, and each companion CREATOR supplies the matching Parcelable.Creator,
 * so the writer and its creator have to agree on that order. Because the interface is sealed, a
 * when over SettingsMenuItem can be checked for exhaustiveness.
 */
package genesis.nebula.module.settings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import genesis.nebula.R
import genesis.nebula.module.common.model.ImageMenuItem
import java.io.Serializable
import unnamed.MenuContext

/**
 * Joins MenuContext and Parcelable, so any entry can be handed to MenuContext code and also stored
 * in a Parcel.
 */
sealed interface SettingsMenuItem : MenuContext, Parcelable {

    /**
     * The title and icon are resource ids, as their annotations require, and action may be null
     * when the entry triggers nothing.
     */
    class Account(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        /**
         * Returns one fixed Int that is the same for every Static subtype here, whatever the title
         * or icon.
         */
        override val navigateIcon: Int
            get() = 2131233260

        /**
         * Zero means the written data contains no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Parcel data is read back in the order it was written, so AccountCreator has to read an
         * Int title, an Int icon and then a Serializable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            // A null action is written as null. A non-null action that is not Serializable at
            // runtime makes this cast throw ClassCastException before anything more is written.
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Account> =
                AccountCreator()
        }
    }

    class ChatReviews(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * Same layout as Account: Int title, Int icon, then the action, so ChatReviewsCreator has
         * to read them in that sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatReviews> =
                ChatReviewsCreator()
        }
    }

    class AlertMe(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * Reordering or adding writes here means AlertMeCreator has to change in step, or every
         * later read shifts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlertMe> =
                AlertMeCreator()
        }
    }

    class Billing(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            // The action travels only through Java serialization. Whatever it captures has to be
            // Serializable as well, or writing fails.
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Billing> =
                BillingCreator()
        }
    }

    class PrivacyPolicy(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            // Reuses the same three-value layout, which PrivacyPolicyCreator relies on.
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PrivacyPolicy> =
                PrivacyPolicyCreator()
        }
    }

    class Edit(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * Writes the Edit entry in the shared order: title id, icon id, action.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Edit> =
                EditCreator()
        }
    }

    /**
     * Unlike the other Static entries, every parameter has a default, so Notification() builds the
     * push-notifications entry with its settings icon and a null action.
     */
    class Notification(
        @StringRes override val title: Int = R.string.push_notifications,
        @DrawableRes override val icon: Int = R.drawable.ic_settings_notifications,
        override val action: ((Any?) -> Unit)? = null,
    ) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * The defaulted values are still written explicitly, so a parcelled Notification keeps
         * whatever title and icon it was built with.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Notification> =
                NotificationCreator()
        }
    }

    class Support(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * Support follows the common Int, Int, Serializable sequence expected by SupportCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Support> =
                SupportCreator()
        }
    }

    class UnlockFeatures(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * Writes UnlockFeatures in the same order as the other Static entries.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnlockFeatures> =
                UnlockFeaturesCreator()
        }
    }

    class SubscriptionTerms(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * The field order here must mirror what SubscriptionTermsCreator reads.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubscriptionTerms> =
                SubscriptionTermsCreator()
        }
    }

    class RateUs(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * Writes RateUs with the shared Int, Int, Serializable sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RateUs> =
                RateUsCreator()
        }
    }

    /**
     * The only Dynamic entry. Its title and icon are plain Strings rather than resource ids, and
     * the action is taken as a constructor parameter instead of an overriding property.
     */
    class CancelSubscription(override val title: String, override val icon: String, action: ((Any?) -> Unit)?) : ImageMenuItem.Dynamic, SettingsMenuItem {

        /**
         * Keeps the constructor's action in a private field, because the overriding action getter
         * below throws instead of returning it.
         */
        private val storedAction = action

        // This item is never read through these getters; the action is only parcelled.
        override val action: ((Any?) -> Unit)?
            get() = throw NullPointerException()

        /**
         * Any read of navigateIcon on this entry throws NullPointerException, so code that shows
         * navigation icons must not call it for CancelSubscription.
         */
        override val navigateIcon: Int
            get() = throw NullPointerException()

        override fun describeContents() = 0

        /**
         * Writes two Strings instead of two Ints, so CancelSubscriptionCreator has to read with
         * readString for both before reading the Serializable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(icon)
            // Serializes storedAction directly, since calling the action getter here would throw.
            dest.writeSerializable(storedAction as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CancelSubscription> =
                CancelSubscriptionCreator()
        }
    }

    class TermsService(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * TermsService uses the common layout, read back by TermsServiceCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TermsService> =
                TermsServiceCreator()
        }
    }

    class FollowUs(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * FollowUs writes title, icon and action in the shared order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FollowUs> =
                FollowUsCreator()
        }
    }

    class LiveChatRules(@StringRes override val title: Int, @DrawableRes override val icon: Int, override val action: ((Any?) -> Unit)?) : ImageMenuItem.Static, SettingsMenuItem {

        override val navigateIcon: Int
            get() = 2131233260

        override fun describeContents() = 0

        /**
         * LiveChatRules follows the same sequence, which LiveChatRulesCreator has to match when
         * reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(icon)
            dest.writeSerializable(action as Serializable?)
        }

        companion object {
            /**
             * As with the other entries, CREATOR must stay a static field named exactly CREATOR
             * for unparcelling to find it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LiveChatRules> =
                LiveChatRulesCreator()
        }
    }
}
