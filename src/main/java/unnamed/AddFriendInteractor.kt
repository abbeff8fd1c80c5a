package unnamed

/**
 * What the add-a-friend flow reads of the signed-in user (AddFriendPresenter's interactor): the id
 * under which the user's own data is entered again.
 */
interface AddFriendInteractor {

    val userId: String?
}
