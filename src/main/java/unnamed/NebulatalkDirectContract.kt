package unnamed

/** The direct chats' list: its presenter is the view their interactor answers. */
interface NebulatalkDirectContract {
    interface View : ResultsView

    interface Presenter : SearchRepository
}
