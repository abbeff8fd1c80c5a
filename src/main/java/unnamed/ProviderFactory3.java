/*
 * Builds a new pack object from three other providers on every getValue call, with mode choosing
 * what is built. Mode 0 builds a PackController from the first provider's context and the values
 * of the second and third. Any other mode builds a PackExtractor from all three values.
 */
package unnamed;

public final class ProviderFactory3 implements ValueProvider2 {
    public final int mode;
    public final ValueProvider2 firstProvider;
    public final ValueProvider2 secondProvider;
    public final ValueProvider2 thirdProvider;

    public ProviderFactory3(ValueProvider2 valueProvider, ValueProvider2 valueProvider2, ValueProvider2 valueProvider3, int i) {
        this.mode = i;
        this.firstProvider = valueProvider;
        this.secondProvider = valueProvider2;
        this.thirdProvider = valueProvider3;
    }

    @Override
    public final Object getValue() {
        int i = this.mode;
        ValueProvider2 valueProvider = this.thirdProvider;
        ValueProvider2 valueProvider2 = this.secondProvider;
        ValueProvider2 valueProvider3 = this.firstProvider;
        switch (i) {
            case 0:
                // In mode 0 the first provider must be a ContextProvider; getContext is called on
                // it, not getValue.
                return new PackController(((ContextProvider) valueProvider3).getContext(), (PackStateRegistry) valueProvider2.getValue(), (PackExtractor) valueProvider.getValue());
            default:
                Object value = valueProvider3.getValue();
                Object value2 = valueProvider2.getValue();
                PackSessionStore sessionStore = (PackSessionStore) valueProvider.getValue();
                // Here the first provider must yield a PackStorage, the second a PackVerifier and
                // the third a PackSessionStore, or the casts fail.
                return new PackExtractor((PackStorage) value, (PackVerifier) value2, sessionStore);
        }
    }
}
