package flip.draw.animation.video.maker.clip.AdsUtil;

import ba.q_2;
import ba.r_2;
import ba.w_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qb.d_2;
import qb.g_2;
import qb.p0_2;
import qb.w0_2;

import rb.a_2;

import t4.b_2;

public class AdsApiClient
{

  public static final String BASE_URL = "http://ads-server.example/api/";
  public static w0_2 retrofit;

  /**
   * Built on the first call and reused afterwards.
   */
  public static w0_2 getClient()
  {
    if (retrofit == null)
    {
      List converterFactories = new ArrayList<>();
      ArrayList adapterFactories = new ArrayList<>();

      // Parse the base URL and make sure it ends with a slash
      q_2 urlBuilder = new q_2();
      urlBuilder.b(null, BASE_URL);
      r_2 baseUrl = urlBuilder.a();
      List pathSegments = baseUrl.f;
      // The last path segment is empty only when the URL ends in "/"; for example "…/api/" parses
      // to "api" then "".
      if (!"".equals(pathSegments.get(pathSegments.size() - 1)))
      {
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
      }

      // Register converter factories
      converterFactories.add(new a_2(new Gson()));

      w_2 client = new w_2();
      b_2 callbackExecutor = p0_2.a;
      d_2 platform = p0_2.c;

      // Custom call adapter factories (none here) go ahead of the platform defaults.
      ArrayList callAdapterFactories = new ArrayList<>(adapterFactories);
      List defaultCallAdapterFactories = platform.b(callbackExecutor);
      callAdapterFactories.addAll(defaultCallAdapterFactories);

      List defaultConverterFactories = platform.c();
      // Sized exactly for this first entry, the Gson converter and the platform defaults, added in
      // that order.
      ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + defaultConverterFactories.size());
      allConverterFactories.add(new g_2(0));
      allConverterFactories.addAll(converterFactories);
      allConverterFactories.addAll(defaultConverterFactories);

      // Build the API client instance
      retrofit = new w0_2(
        client,
        baseUrl,
        Collections.unmodifiableList(allConverterFactories),
        Collections.unmodifiableList(callAdapterFactories),
        callbackExecutor,
        false
      );
    }
    return retrofit;
  }

}
