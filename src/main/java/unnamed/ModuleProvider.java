/*
 * Builds objects for the remote API on each get() call, with the caseId fixed at construction
 * choosing which. Case 0 returns a lenient Gson with custom deserializers, and any other value
 * returns a Retrofit instance. Each branch takes one value from each of its four providers, casts
 * them, null-checks them, and then builds a new object. Nothing is cached, so repeated calls give
 * distinct instances and query the providers every time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity;
import genesis.nebula.data.entity.birthchart.feed.BirthChartBlockEntity;
import genesis.nebula.data.entity.compatibility.CompatibilityReportComponentsEntity;
import genesis.nebula.data.entity.feed.ExtendedInfoEntity;
import genesis.nebula.data.entity.horoscope.HoroscopeEntity;
import genesis.nebula.data.source.remote.api.deserializer.AstrologerChatMessageDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.BirthChartBlocksDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.CompatibilityDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.ExtendedInfoDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.HoroscopeDeserializer;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;


import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ModuleProvider implements Provider<Object> {

    /**
     * 0 selects the Gson branch. Every other value, negatives included, selects the Retrofit
     * branch.
     */
    public final int caseId;
    public final ApiUrls module;
    /**
     * The Provider types are raw, so a value's type is checked only by the casts in get(). A
     * provider returning the wrong type fails there with ClassCastException.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public ModuleProvider(ApiUrls apiUrls, Provider provider1, Provider provider2, Provider provider3, Provider provider4, int caseId) {
        this.caseId = caseId;
        this.module = apiUrls;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ApiUrls apiUrls = this.module;
        Provider provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;
        switch (caseId) {
            case 0:
                HoroscopeDeserializer horoscopeDeserializer = (HoroscopeDeserializer) provider1.get();
                ExtendedInfoDeserializer extendedInfoDeserializer = (ExtendedInfoDeserializer) provider2.get();
                AstrologerChatMessageDeserializer astrologerChatMessageDeserializer = (AstrologerChatMessageDeserializer) provider3.get();
                CompatibilityDeserializer compatibilityDeserializer = (CompatibilityDeserializer) provider4.get();
                // Throws NullPointerException if module is null, after all four providers have
                // already been called.
                apiUrls.getClass();
                Intrinsics.checkNotNullParameter(horoscopeDeserializer, "horoscopeDeserializer");
                Intrinsics.checkNotNullParameter(extendedInfoDeserializer, "extendedInfoDeserializer");
                Intrinsics.checkNotNullParameter(astrologerChatMessageDeserializer, "astrologerChatMessageDeserializer");
                Intrinsics.checkNotNullParameter(compatibilityDeserializer, "compatibilityDeserializer");
                // Lenient parsing accepts malformed JSON, and these five entity types are read
                // through the injected deserializers instead of Gson's default reflective mapping.
                Gson lenientGson = new GsonBuilder().setLenient().registerTypeAdapter(HoroscopeEntity.class, horoscopeDeserializer).registerTypeAdapter(ExtendedInfoEntity.class, extendedInfoDeserializer).registerTypeAdapter(AstrologerChatMessageEntity.class, astrologerChatMessageDeserializer).registerTypeAdapter(CompatibilityReportComponentsEntity.class, compatibilityDeserializer)
                        // The birth chart's blocks, each read by its block_name
                        .registerTypeAdapter(BirthChartBlockEntity.class, new BirthChartBlocksDeserializer()).create();
                // Fails with the message create(...) if the built Gson is null; otherwise the same
                // instance is returned.
                Intrinsics.checkNotNullExpressionValue(lenientGson, "create(...)");
                return lenientGson;
            default:
                Context context = (Context) provider1.get();
                OkHttpClient okHttpClient = (OkHttpClient) provider2.get();
                // The converter below uses this injected Gson, not one built here, so its
                // registered adapters decide how response bodies are parsed.
                Gson gson = (Gson) provider3.get();
                SharedPreferences sharedPreferences = (SharedPreferences) provider4.get();
                apiUrls.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                Retrofit.Builder builder = new Retrofit.Builder();
                // Lets the API interface methods return RxJava 2 types.
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                // The base URL is taken from the context and the environment setting every time
                // this branch runs.
                builder.baseUrl(ApiUrls.BaseUrlProvider.getBaseUrl(context, sharedPreferences));
                // Every request goes through the injected OkHttpClient, along with whatever
                // interceptors and settings it carries.
                builder.client(okHttpClient);
                // Retrofit needs the base URL set above before build(), and baseUrl rejects a URL
                // whose path does not end in a slash.
                return builder.build();
        }
    }
}
