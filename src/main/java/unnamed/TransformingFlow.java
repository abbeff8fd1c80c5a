/*
 * Base for flows that produce R values from a stored source of T values.
 */
package unnamed;

public abstract class TransformingFlow<T, R> extends BaseFlow<R> {
   public final FlowSource<T> source;

   public TransformingFlow(FlowSource<T> source) {
      this.source = source;
   }
}
