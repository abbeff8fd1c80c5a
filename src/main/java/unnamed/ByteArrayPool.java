/*
 * Pool adapter for byte arrays: one byte per element, with the element count taken from the array
 * length.
 */
package unnamed;

public final class ByteArrayPool implements PoolArrayAdapter<byte[]> {
   @Override
   public final int getBytesPerElement() {
      return 1;
   }

   @Override
   public final int getElementCount(Object array) {
      // Casts without a check, so any argument that is not a byte[] throws ClassCastException.
      return ((byte[]) array).length;
   }

   @Override
   public final String getTag() {
      return "ByteArrayPool";
   }

   @Override
   public final Object newArray(int length) {
      return new byte[length];
   }
}
