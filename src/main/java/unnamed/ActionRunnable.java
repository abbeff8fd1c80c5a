/*
 * Defers one of two static calls on an n5 owner: the constructor captures owner, key, value and an
 * action type, and run() passes the first three to n5.a when the type is 0 and to n5.c for any
 * other value.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final com.inmobi.media.n5 owner;
    public final String key;
    public final String value;

    public ActionRunnable(com.inmobi.media.n5 owner, String key, String value, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        com.inmobi.media.n5 owner = this.owner;
        String value = this.value;
        String key = this.key;
        switch (actionType) {
            case 0:
                com.inmobi.media.n5.a(owner, key, value);
                return;
            default:
                com.inmobi.media.n5.c(owner, key, value);
                return;
        }
    }
}
