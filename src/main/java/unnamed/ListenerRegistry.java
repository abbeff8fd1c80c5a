/*
 * Keeps listeners with the executor each should run on, in concurrent maps grouped by a class key.
 * addListener forwards to registerListener with the executor given at construction, and
 * registration is synchronized on the registry.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements ListenerSubscriber, ListenerPublisher {
    public final HashMap<Class<?>, ConcurrentHashMap<TaskListener, Executor>> listenersByType = new HashMap<>();
    public ArrayDeque<Runnable> pendingListeners = new ArrayDeque<>();
    public final Executor executor;
    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void addListener(TaskResultListener listener) {
        registerListener(this.executor, listener);
    }

    @Override
    public void registerListener(Executor executor, TaskListener listener) {
        synchronized (this) {
            // Dereferencing the executor throws NullPointerException for a null executor before
            // anything is stored.
            executor.getClass();
            if (!listenersByType.containsKey(ViewUtils2.class)) {
                listenersByType.put(ViewUtils2.class, new ConcurrentHashMap<>());
            }
            ConcurrentHashMap<TaskListener, Executor> concurrentHashMap = listenersByType.get(ViewUtils2.class);
            // Registering the same listener again replaces its executor; every listener lands
            // under the ViewUtils2 key.
            concurrentHashMap.put(listener, executor);
        }
    }
}
