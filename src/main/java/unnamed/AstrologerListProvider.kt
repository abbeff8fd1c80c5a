/*
 * Returns all astrologers from the loader's repository; astrologerUseCase must be assigned before
 * getItems.
 */
package unnamed

class AstrologerListProvider : ItemsProvider<AstrologerDTO> {
    lateinit var astrologerUseCase: AstrologerLoader

    override fun getItems(): List<AstrologerDTO> = astrologerUseCase.repository.getAllAstrologers()
}
