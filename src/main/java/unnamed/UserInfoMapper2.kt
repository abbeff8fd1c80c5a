/*
 * Builds UserProfileData from user info items and zodiac signs, then hands it to onResult. Items
 * matching IsActiveFilter are dropped from a copy, so the input list stays unchanged. The rest are
 * sorted by ScoreComparator and mapped to models.
 */
package unnamed

internal class UserInfoMapper2(
    private val presenter: UseCaseFacade,
    private val onResult: (UserProfileData) -> Unit
) : (List<UserInfoItem>) -> Unit {

    override fun invoke(userInfo: List<UserInfoItem>) {
        val itemsModel = userInfo
            .toMutableList()
            .apply { removeIf(IsActiveFilter::invoke) }
            .sortedWith(ScoreComparator())
            .map(DrawableUtils::mapToItemModel)
        val signModels = presenter.zodiacSignUseCase.getZodiacSigns()
            .map { it.toProfileModel(presenter.userUseCase.user.gender ?: Gender2.Female) }
        val result = UserProfileData(itemsModel, signModels)
        onResult.invoke(result)
    }
}
