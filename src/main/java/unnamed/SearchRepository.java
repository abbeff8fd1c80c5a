package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * The direct chats' interactor as their list's presenter calls it: it answers the view it is
 * subscribed with, and each call hands back its subscription.
 */
public interface SearchRepository {
    void subscribe(Object view);

    /** Looks up the room a message belongs to. */
    Disposable findByName(String messageId);

    /** Loads the user's direct chats from the back end. */
    Disposable getState();

    /** The kept direct chats, as they change. */
    Disposable getFirstPage();

    /** The newest kept messages, as they change. */
    Disposable getLastPage();
}
