/*
 * Pairs a UserCard with an optional RoomMessage, which may be null.
 */
package unnamed

public class UserContext(val session: RoomMessage?, val user: UserCard)
