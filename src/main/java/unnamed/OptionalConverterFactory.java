/*
 * Lets Retrofit return Optional response types. The factory unwraps Optional<T>, finds Retrofit's
 * converter for T and wraps it, so each converted body comes back inside an Optional.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OptionalConverterFactory extends Converter.Factory {

    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines the type, which lets Retrofit try its other converter factories.
        if (getRawType(type) != Optional.class) return null;
        // For Optional<? extends Foo> the upper bound is Foo, so the delegate is looked up for
        // Foo.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalResponseConverter<>(delegate);
    }

    public static final class OptionalResponseConverter<T> implements Converter<ResponseBody, Optional<T>> {

        public final Converter<ResponseBody, T> delegate;

        public OptionalResponseConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Optional<T> convert(ResponseBody responseBody) throws IOException {
            // A null from the delegate becomes Optional.empty().
            return Optional.ofNullable(delegate.convert(responseBody));
        }
    }

}
