/*
 * Reports qo1 from both class accessors, and in c checks a primitive set before returning a new
 * a(0).
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class ro1 implements qx7 {

  public static final ro1 a = new ro1();

  @Override
  public final Class<qo1> a() {
    return qo1.class;
  }

  @Override
  public final Class<qo1> b() {
    return qo1.class;
  }

  @Override
  public final Object c(ox7 primitiveSet) throws GeneralSecurityException {
    // A set with no b fails first. Otherwise every entry in every list of a_4 is cast to qo1, so a
    // single mismatched entry throws ClassCastException and nothing is returned.
    if (primitiveSet.b == null) {
      throw new GeneralSecurityException("no primary in primitive set");
    }

    Iterator iterator = primitiveSet.a_4.values().iterator();
    while (iterator.hasNext()) {
      for (ox7.b entry : (List<ox7.b>) iterator.next()) {
        // Each entry must hold a primitive of the expected type
        qo1 primitive = (qo1) entry.a;
      }
    }
    return new a(0);
  }

  public static final class a implements qo1 {
    public a(int i) {}
  }
}
