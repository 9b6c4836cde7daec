package com.google.android.gms.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Play services marker annotation: it only marks members widened for tests.
 */
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
