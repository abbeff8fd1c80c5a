/*
 * Forwards each accepted event by wrapping it, together with the target, in a task that the target
 * then dispatches.
 */
package unnamed;

public final class EventForwarder implements ConfigListener {
   public final EventTarget target;

   public EventForwarder(EventTarget target) {
      this.target = target;
   }

   @Override
   public final void accept(EventData data) {
      EventTarget target = this.target;
      target.dispatch(new EventDispatchTask(data, target));
   }
}
