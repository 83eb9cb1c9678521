package app.injection;

import com.google.gson.Gson;

import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.RetroApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's network module: Gson, the Retrofit builder for the events server and the RetroApi on
 * it. The server's base URL is the system property "events.server.url", by default the events
 * server on this machine.
 */
public final class NetworkModule {
    public static final String BASE_URL_PROPERTY = "events.server.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private NetworkModule() {
    }

    public static Gson provideGson() {
        return new Gson();
    }

    public static Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    public static RetroApi provideRetroApi(Retrofit.Builder builder) {
        return builder.build().create(RetroApi.class);
    }
}
