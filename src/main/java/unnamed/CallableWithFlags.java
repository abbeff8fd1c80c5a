/*
 * Extends TypedElement of Object with an enabled flag, a names array and a count.
 */
package unnamed;

public interface CallableWithFlags extends TypedElement<Object>
{
    boolean isEnabled();
    String[] getNames();
    int getCount();
}
