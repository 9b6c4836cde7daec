package z2;

import android.app.Activity;
import android.content.Context;

import i2.e_2;
import i2.l_2;
import s2.b_2;

/**
 * Stand-in for the ads SDK's rewarded ad: loaded like the interstitial; showing grants the reward,
 * then reports the ad dismissed.
 */
public class a_2 extends s2.a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        deliver(new a_2(), callback);
    }

    public void d(Activity activity, l_2 rewardListener) {
        rewardListener.d();
        d(activity);
    }
}
