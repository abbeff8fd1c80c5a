package unnamed

import androidx.core.os.bundleOf

/**
 * The host of the add-a-friend flow (not in the tree; written from its callers): the personal-data
 * pages that it hosts (name, birth date, gender) read the kind of friend being added from its
 * arguments ("friend_type"), and its navigator puts them in its page container.
 */
class FriendTypeFragment : OnboardingFragment() {

    companion object {
        fun newInstance(type: FriendActionType) = FriendTypeFragment().apply {
            arguments = bundleOf("friend_type" to type)
        }
    }
}
