package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Error Prone marker (absent from error_prone_annotations 2.53.0): a method whose
 * result may or may not be ignored.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
