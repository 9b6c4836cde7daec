package app.billing;

import com.teltenor.wordsearch.Wordsearch;

public final class BillingHolder {
    public i2.e_2 adRequest;

    public BillingHolder() {
        if (!Wordsearch.fullVersion) {
            i2.e_2.a_2 builder = new i2.e_2.a_2();
            adRequest = new i2.e_2(builder);
        }
    }


}
