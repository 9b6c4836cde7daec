package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import j1.a0_2;
import w3.u_2;

/**
 * Stand-in for the billing library's proxy activity: it starts the service's BUY_INTENT and
 * broadcasts the outcome to the client's purchase-update receiver.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
            try {
                startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException | RuntimeException e) {
                u_2.f("ProxyBillingActivity", "Got exception while trying to start a purchase flow.", e);
                onActivityResult(100, RESULT_FIRST_USER, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A checkout closed without an answer counts as cancelled by the user.
        Intent update = new Intent(a0_2.ACTION).setPackage(getPackageName())
                .putExtra("RESPONSE_CODE", resultCode == RESULT_CANCELED ? 1 : 6);
        if (data != null && data.getExtras() != null) {
            update.putExtras(data.getExtras());
        }
        sendBroadcast(update);
        finish();
    }
}
