/*
 * This file has fifteen creators, one per menu item type. Fourteen read two ints and then the
 * action; CancelSubscription reads two strings instead. Each one reads in its constructor's
 * argument order, so the writer must use the same order. The action comes back from
 * readSerializable and is cast to a nullable function of Any?, so a null written there yields an
 * item with no action.
 */
package genesis.nebula.module.settings.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the settings menu items: title and icon resources, then the tap action,
// which is parcelled as a Serializable.

class AccountCreator : Parcelable.Creator<SettingsMenuItem.Account> {
    /**
     * Reads the first int, then the second int, then the action. All three must be consumed, or
     * whatever follows in a shared parcel would start mid-record.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.Account =
        SettingsMenuItem.Account(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    /**
     * Only allocates an array of nulls of the requested size; it never reads the parcel.
     */
    override fun newArray(size: Int): Array<SettingsMenuItem.Account?> = arrayOfNulls(size)
}

class ChatReviewsCreator : Parcelable.Creator<SettingsMenuItem.ChatReviews> {
    /**
     * The layout is identical to AccountCreator's. Nothing in the bytes names the item type, so
     * the matching creator has to be chosen outside this code.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.ChatReviews =
        SettingsMenuItem.ChatReviews(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.ChatReviews?> = arrayOfNulls(size)
}

class AlertMeCreator : Parcelable.Creator<SettingsMenuItem.AlertMe> {
    /**
     * Both ints come back as raw numbers; nothing here checks that they refer to existing
     * resources.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.AlertMe =
        SettingsMenuItem.AlertMe(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.AlertMe?> = arrayOfNulls(size)
}

class BillingCreator : Parcelable.Creator<SettingsMenuItem.Billing> {
    /**
     * A null action stays null because the cast allows null, and the item then carries no action.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.Billing =
        SettingsMenuItem.Billing(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.Billing?> = arrayOfNulls(size)
}

class PrivacyPolicyCreator : Parcelable.Creator<SettingsMenuItem.PrivacyPolicy> {
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.PrivacyPolicy =
        SettingsMenuItem.PrivacyPolicy(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.PrivacyPolicy?> = arrayOfNulls(size)
}

class EditCreator : Parcelable.Creator<SettingsMenuItem.Edit> {
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.Edit =
        SettingsMenuItem.Edit(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.Edit?> = arrayOfNulls(size)
}

class NotificationCreator : Parcelable.Creator<SettingsMenuItem.Notification> {
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.Notification =
        SettingsMenuItem.Notification(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.Notification?> = arrayOfNulls(size)
}

class SupportCreator : Parcelable.Creator<SettingsMenuItem.Support> {
    /**
     * If the object read back is not a one-argument function, the cast throws ClassCastException.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.Support =
        SettingsMenuItem.Support(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.Support?> = arrayOfNulls(size)
}

class UnlockFeaturesCreator : Parcelable.Creator<SettingsMenuItem.UnlockFeatures> {
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.UnlockFeatures =
        SettingsMenuItem.UnlockFeatures(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.UnlockFeatures?> = arrayOfNulls(size)
}

class SubscriptionTermsCreator : Parcelable.Creator<SettingsMenuItem.SubscriptionTerms> {
    /**
     * Same three reads in the same order as every other two-int creator in this file.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.SubscriptionTerms =
        SettingsMenuItem.SubscriptionTerms(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.SubscriptionTerms?> = arrayOfNulls(size)
}

class RateUsCreator : Parcelable.Creator<SettingsMenuItem.RateUs> {
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.RateUs =
        SettingsMenuItem.RateUs(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.RateUs?> = arrayOfNulls(size)
}

class TermsServiceCreator : Parcelable.Creator<SettingsMenuItem.TermsService> {
    /**
     * Example: the ints 5 and 7 followed by a serialized null give TermsService(5, 7, null).
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.TermsService =
        SettingsMenuItem.TermsService(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.TermsService?> = arrayOfNulls(size)
}

class FollowUsCreator : Parcelable.Creator<SettingsMenuItem.FollowUs> {
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.FollowUs =
        SettingsMenuItem.FollowUs(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.FollowUs?> = arrayOfNulls(size)
}

class LiveChatRulesCreator : Parcelable.Creator<SettingsMenuItem.LiveChatRules> {
    /**
     * This is the last two-int creator; the one below differs in its first two fields.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.LiveChatRules =
        SettingsMenuItem.LiveChatRules(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.LiveChatRules?> = arrayOfNulls(size)
}

class CancelSubscriptionCreator : Parcelable.Creator<SettingsMenuItem.CancelSubscription> {
    /**
     * Unlike the others, the first two fields are strings, and both are required: a null written
     * for either throws NullPointerException at !!, and the action is then never read.
     */
    override fun createFromParcel(parcel: Parcel): SettingsMenuItem.CancelSubscription =
        SettingsMenuItem.CancelSubscription(parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as ((Any?) -> Unit)?)

    override fun newArray(size: Int): Array<SettingsMenuItem.CancelSubscription?> = arrayOfNulls(size)
}
