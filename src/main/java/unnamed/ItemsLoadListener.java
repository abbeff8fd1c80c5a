/*
 * Callbacks for loading ReminderOptionItem lists: the loaded items, completion and errors.
 */
package unnamed;

import java.util.List;

public interface ItemsLoadListener {
    void onComplete();

    void onError(Throwable th);

    void onItemsLoaded(List<ReminderOptionItem> list);
}
