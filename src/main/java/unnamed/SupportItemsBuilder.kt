/*
 * Builds the onboarding fields shown for a FriendActionType. The order is fixed: birth date, birth
 * time, birth place, name, gender. Each slot comes from its own when expression, which yields null
 * where a type has no such field. The nulls are dropped into a new ArrayList. For example,
 * AddCompatibilityPartnerName yields a single GenderField, and the other three types yield all
 * five fields.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * Each when is an expression over the enum, so it must be exhaustive, and a new FriendActionType
 * value has to be handled in all five slots. This array holds nullable slots; filterNotNullTo
 * removes empty ones while keeping order.
 */
internal fun FriendActionType.buildSupportItems(context: Context): ArrayList<OnboardingField> = arrayOf<OnboardingField?>(
    when (this) {
        FriendActionType.AddHoroscopeFriend -> OnboardingField.BirthDateField().apply {
            title = context.getString(R.string.friend_birth_date_title)
        }

        // For AddCompatibilityPartner, every field constructor receives an explicit resource id,
        // while the other types mostly use default constructors.
        FriendActionType.AddCompatibilityPartner -> OnboardingField.BirthDateField(R.string.friend_secondary_birth_date_hint).apply {
            title = context.getString(R.string.friend_secondary_birth_date_title)
        }

        FriendActionType.UpdateMainUser -> OnboardingField.BirthDateField().apply {
            title = context.getString(R.string.main_profile_birth_date)
        }

        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> OnboardingField.TimeOfBirthField().apply {
            title = context.getString(R.string.friend_birth_time_title)
            // Birth time may be skipped for both friend types, while birth place explicitly may
            // not.
            setRequired(true)
        }

        // This branch sets setRequired(true) like the one above, and additionally passes a
        // resource id to setTimeRes.
        FriendActionType.AddCompatibilityPartner -> OnboardingField.TimeOfBirthField(R.string.friend_secondary_birth_time_hint).apply {
            title = context.getString(R.string.friend_secondary_birth_time_title)
            setRequired(true)
            setTimeRes(2131952231)
        }

        // The main user's time field keeps its defaults, with no title and no required flag set
        // here.
        FriendActionType.UpdateMainUser -> OnboardingField.TimeOfBirthField()
        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> OnboardingField.BirthPlaceField().apply {
            title = context.getString(R.string.friend_birth_place_title)
            // Both friend types call setRequired(false) on birth place, and the main user's place
            // field does not call setRequired.
            setRequired(false)
        }

        FriendActionType.AddCompatibilityPartner -> OnboardingField.BirthPlaceField(2131951723).apply {
            title = context.getString(R.string.friend_secondary_birth_place_title)
            setRequired(false)
        }

        FriendActionType.UpdateMainUser -> OnboardingField.BirthPlaceField(2131951710)
        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> OnboardingField.NameField().apply {
            title = context.getString(R.string.friend_name_title)
        }

        FriendActionType.AddCompatibilityPartner -> OnboardingField.NameField(2131951722).apply {
            title = context.getString(R.string.friend_secondary_name_title)
        }

        FriendActionType.UpdateMainUser -> OnboardingField.NameField().apply {
            title = context.getString(R.string.main_profile_name)
        }

        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> OnboardingField.GenderField().apply {
            title = context.getString(R.string.friend_gender_title)
        }

        FriendActionType.AddCompatibilityPartner -> OnboardingField.GenderField(2131952224).apply {
            title = context.getString(R.string.friend_secondary_gender_title)
        }

        FriendActionType.UpdateMainUser -> OnboardingField.GenderField().apply {
            title = context.getString(R.string.main_profile_gender)
        }

        // The only field this type gets; it reuses the secondary gender title.
        FriendActionType.AddCompatibilityPartnerName -> OnboardingField.GenderField(2131951687).apply {
            title = context.getString(R.string.friend_secondary_gender_title)
        }
    },
).filterNotNullTo(ArrayList())
