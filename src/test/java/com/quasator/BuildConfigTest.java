/*
 * Pins the library's generated BuildConfig to a release, non-debug build under com.quasator with
 * the new architecture disabled.
 */
package com.quasator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BuildConfigTest {
  @Test
  public void flagsTellAReleaseBuildOfTheLibrary() {
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
    assertEquals("com.quasator", BuildConfig.LIBRARY_PACKAGE_NAME);
    assertFalse(BuildConfig.IS_NEW_ARCHITECTURE_ENABLED);
  }
}
