package unnamed

/** A row of an astrologer's profile list. */
interface ProfileItem
