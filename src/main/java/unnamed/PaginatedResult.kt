/*
 * Pairs one page of SocketConfig items with the PageCursor used to fetch further pages.
 */
package unnamed

public class PaginatedResult(val items: List<SocketConfig>, val pagination: PageCursor)
