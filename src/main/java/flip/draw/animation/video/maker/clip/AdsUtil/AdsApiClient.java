/*
 * Lazily builds one Retrofit instance for the ads server's base URL, using a plain OkHttp client
 * and Gson for JSON. Every later getClient call returns that same cached instance.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdsApiClient
{

  public static final String BASE_URL = "https://ads-server.example/api/";
  public static Retrofit retrofit;

  public static Retrofit getClient()
  {
    if (retrofit == null)
    {
      retrofit = new Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(new OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build();
    }
    return retrofit;
  }

}
