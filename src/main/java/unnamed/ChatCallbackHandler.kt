package unnamed

class ChatCallbackHandler(val viewModel: NebulatalkChatRepository) : LambdaBase(1), Function1<PaginatedList?, Unit> {

    override fun invoke(list: PaginatedList?) {
        // Throws if the list is null. Does nothing when viewModel.viewModel is null.
        viewModel.viewModel?.updateStatus(list!!, false)
    }
}
