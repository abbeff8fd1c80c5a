/*
 * Builds the base manager on a source that wraps the given Android context.
 */
package unnamed;

import android.content.Context;

public final class ContextScopedManager extends ManagerBase {
   public ContextScopedManager(Context context) {
      super(new ContextSource(context));
   }
}
