/*
 * Builds an ad request only when the app is not the full version; otherwise adRequest stays null.
 */
package app.billing;

import com.google.android.gms.ads.AdRequest;

import com.teltenor.wordsearch.Wordsearch;

public final class BillingHolder {
    public AdRequest adRequest;

    public BillingHolder() {
        if (!Wordsearch.fullVersion) {
            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = new AdRequest(builder);
        }
    }


}
