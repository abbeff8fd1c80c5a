/*
 * Converts a received DTO using the presenter's astrologer config and stores the result on the
 * presenter. It then binds the result, so binding always sees the new value.
 */
package unnamed

class ConfigDtoHandler(
    private val viewModel: DescriptionPresenter
) : Function1<AstrologerDTO, Unit> {

    override fun invoke(dto: AstrologerDTO) {
        viewModel.astrologer = EntityMappers.toAstrologerEntity(dto, viewModel.config.astrologerConfig)
        viewModel.bindAstrologer()
    }
}
