/*
 * When a task completes and kind is not 0, treats target as a FirebaseMessaging.a holder and works
 * out under its lock whether it is enabled. After releasing the lock, it calls f on the outer
 * FirebaseMessaging only when it is enabled.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskResultListener implements TaskListener {
    public final int kind;
    public final Object target;

    public TaskResultListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTaskComplete(TaskResult task) {
        boolean enabled;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((TaskOwner) obj).getClass();
                task.getClass();
                throw null;
            default:
                FirebaseMessaging.a holder = (FirebaseMessaging.a) obj;
                synchronized (holder) {
                    holder.a();
                    Boolean bool = holder.c;
                    // The holder's c value wins when it is set; when c is null, the answer comes
                    // from h on the outer instance's a_4.
                    enabled = bool != null ? bool.booleanValue() : holder.this$0.a_4.h();
                }
                if (enabled) {
                    com.google.firebase.messaging.b cached = FirebaseMessaging.n;
                    holder.this$0.f();
                    return;
                }
                return;
        }
    }
}
