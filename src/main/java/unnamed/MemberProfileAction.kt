package unnamed

/**
 * What a tap on a partner's profile in a compatibility report does.
 */
interface MemberProfileAction
