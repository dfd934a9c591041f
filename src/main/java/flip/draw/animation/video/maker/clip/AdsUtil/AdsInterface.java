package flip.draw.animation.video.maker.clip.AdsUtil;

import qb.i_2;

import sb.c_2;
import sb.e_2;
import sb.o_2;

/**
 * Requests getAllData.php with the caller's package name under "package_name"; the reply is read
 * as AdsModel.
 */
public interface AdsInterface {
    @e_2
    @o_2("getAllData.php")
    i_2<AdsModel> getAdsData(@c_2("package_name") String packageName);

}
