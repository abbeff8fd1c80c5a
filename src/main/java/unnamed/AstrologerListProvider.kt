package unnamed

/**
 * astrologerUseCase is lateinit, so getItems throws if it is called before assignment.
 */
class AstrologerListProvider : ItemsProvider<AstrologerDto> {
    lateinit var astrologerUseCase: AstrologerLoader

    override fun getItems(): List<AstrologerDto> = astrologerUseCase.repository.getAllAstrologers()
}
