/*
 * Converts each page item with mapper.title.toUserContext and stores the whole batch through a
 * single DAO insertAll call.
 */
package unnamed

class SubmitItemsAction(
    private val provider: NebulatalkDirectChatRepository,
    private val mapper: TextInfo
) : (PaginatedList) -> Unit {
    override fun invoke(list: PaginatedList) {
        provider.database.getNebulatalkDAO().insertAll(
            list.items.map { mapper.title.toUserContext(it) }
        )
    }
}
