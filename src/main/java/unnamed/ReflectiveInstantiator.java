/*
 * Creates instances by checking the requested class and then invoking a stored static method, with
 * a null receiver and two arguments: the class and Object.class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends PagerIndicatorBase {
   public final Method factoryMethod;

   public ReflectiveInstantiator(Method factoryMethod) {
      super();
      this.factoryMethod = factoryMethod;
   }

   @Override
   public final <T> T instantiate(Class<T> type) throws Exception {
      PagerIndicatorBase.checkClass(type);
      Method method = this.factoryMethod;
      Object[] args = new Object[]{type, Object.class};
      return (T) method.invoke(null, args);
   }
}
