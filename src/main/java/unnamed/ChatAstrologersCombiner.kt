/*
 * Pairs a chat session with ListUtils.copyOf of the astrologer list and ignores the Unit argument.
 */
package unnamed

object ChatAstrologersCombiner : TripleArgFunction<ChatSession, Unit, List<Any>, Pair<ChatSession, List<Any>>> {
	override fun apply(
		chat: ChatSession,
		unit: Unit,
		astrologers: List<Any>
	): Pair<ChatSession, List<Any>> {
		return Pair(chat, ListUtils.copyOf(astrologers))
	}
}
