/*
 * Receives the ad SDK's initialization callback and ignores it.
 */
package com.teltenor.wordsearch;

import adinit.InitListener;

public final class AdsInitListener implements InitListener {

   @Override
   public final void onInitialized() {
    }
}
