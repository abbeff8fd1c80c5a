package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * Builds five editor slots in a fixed order: birth date, birth time, birth place, name, gender.
 * Null slots are dropped, so AddCompatibilityPartnerName yields only the gender editor. Each when
 * has no else branch, so adding a FriendActionType value forces every slot to be updated.
 */
internal fun FriendActionType.buildSupportItems(context: Context): ArrayList<ProfileEditor> = arrayOf<ProfileEditor?>(
    when (this) {
        // The constructor argument is a hint resource id; null means no hint.
        FriendActionType.AddHoroscopeFriend -> ProfileEditor.DateOfBirthEditorView(null).apply {
            title = context.getString(R.string.friend_birth_date_title)
        }

        FriendActionType.AddCompatibilityPartner -> ProfileEditor.DateOfBirthEditorView(R.string.friend_secondary_birth_date_hint).apply {
            title = context.getString(R.string.friend_secondary_birth_date_title)
        }

        FriendActionType.UpdateMainUser -> ProfileEditor.DateOfBirthEditorView(null).apply {
            title = context.getString(R.string.main_profile_birth_date)
        }

        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> ProfileEditor.TimeOfBirthEditorView(null).apply {
            title = context.getString(R.string.friend_birth_time_title)
            // Birth time is required for both friend types, while birth place is explicitly
            // optional.
            isRequired = true
        }

        FriendActionType.AddCompatibilityPartner -> ProfileEditor.TimeOfBirthEditorView(R.string.friend_secondary_birth_time_hint).apply {
            title = context.getString(R.string.friend_secondary_birth_time_title)
            isRequired = true
            actionTextResId = 2131952231
        }

        // Created without a title and with the default required flag.
        FriendActionType.UpdateMainUser -> ProfileEditor.TimeOfBirthEditorView(null)
        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> ProfileEditor.BirthPlaceEditorView(null).apply {
            title = context.getString(R.string.friend_birth_place_title)
            isRequired = false
        }

        FriendActionType.AddCompatibilityPartner -> ProfileEditor.BirthPlaceEditorView(2131951723).apply {
            title = context.getString(R.string.friend_secondary_birth_place_title)
            isRequired = false
        }

        // Also created without a title and with the default required flag.
        FriendActionType.UpdateMainUser -> ProfileEditor.BirthPlaceEditorView(2131951710)
        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> ProfileEditor.NameEditorView(null).apply {
            title = context.getString(R.string.friend_name_title)
        }

        FriendActionType.AddCompatibilityPartner -> ProfileEditor.NameEditorView(2131951722).apply {
            title = context.getString(R.string.friend_secondary_name_title)
        }

        FriendActionType.UpdateMainUser -> ProfileEditor.NameEditorView(null).apply {
            title = context.getString(R.string.main_profile_name)
        }

        FriendActionType.AddCompatibilityPartnerName -> null
    },
    when (this) {
        FriendActionType.AddHoroscopeFriend -> ProfileEditor.GenderEditorView(null).apply {
            title = context.getString(R.string.friend_gender_title)
        }

        FriendActionType.AddCompatibilityPartner -> ProfileEditor.GenderEditorView(2131952224).apply {
            title = context.getString(R.string.friend_secondary_gender_title)
        }

        FriendActionType.UpdateMainUser -> ProfileEditor.GenderEditorView(null).apply {
            title = context.getString(R.string.main_profile_gender)
        }

        FriendActionType.AddCompatibilityPartnerName -> ProfileEditor.GenderEditorView(2131951687).apply {
            title = context.getString(R.string.friend_secondary_gender_title)
        }
    },
).filterNotNullTo(ArrayList())
