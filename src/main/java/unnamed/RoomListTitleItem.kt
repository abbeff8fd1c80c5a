/*
 * Class implementing DismissCallback with no members of its own.
 */
package unnamed

class RoomListTitleItem : DismissCallback
