/*
 * Declares one Retrofit call that posts the package name as a form field to getAllData.php and
 * parses the reply as AdsModel.
 */
package flip.draw.animation.video.maker.clip.AdsUtil;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdsInterface {
    @FormUrlEncoded
    @POST("getAllData.php")
    Call<AdsModel> getAdsData(@Field("package_name") String packageName);

}
