package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the Play Store checkout screen: it answers at once with the outcome its buy intent carries. */
public class CheckoutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent outcome = new Intent().putExtras(getIntent());
        setResult(getIntent().getIntExtra("RESPONSE_CODE", 6) == 0 ? RESULT_OK : RESULT_CANCELED, outcome);
        finish();
    }
}
