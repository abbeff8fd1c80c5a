/*
 * Callback contract that adds account, session, connection, status, progress, message, error-code,
 * visibility and completion notifications to BaseCallbacks.
 */
package unnamed;

public interface ListenerCallbacks extends BaseCallbacks {
    void onAccount(AccountInfo account);

    void onComplete();

    void onErrorCode(int code);

    void onMessage(String message);

    void onProgress(int progress);

    void onRequest(ConnectionRequest request);

    void onResult(ConnectionSet connectionSet);

    void onSession(SessionInfo session);

    void onStatus(ConnectionStatus status);

    void onVisibilityChanged(boolean visible);
}
