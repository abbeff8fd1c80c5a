/*
 * Names a ViewPresenter for V without adding any members.
 */
package unnamed

interface CreateLocalRoomPresenter<V> : ViewPresenter<V>
