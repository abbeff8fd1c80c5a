/*
 * Factory whose get builds a new ProvidedObject on every call; the single shared factory lives in
 * Holder.
 */
package unnamed;

public final class SingletonProvider implements InstanceFactory {
   @Override
   public final Object get() {
      return new ProvidedObject();
   }

   public static final class Holder {
      public static final SingletonProvider INSTANCE = new SingletonProvider();
   }
}
