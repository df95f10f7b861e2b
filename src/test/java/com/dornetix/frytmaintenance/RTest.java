/*
 * Checks under Robolectric that the generated R class matches the app's compiled resources. The
 * first test resolves every field of every nested R type to an id whose package, type and entry
 * name agree with that class and field. The second test reads chosen values back through their
 * ids. Both tests use the application context and its Resources, held as fields.
 */
package com.dornetix.frytmaintenance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdIsTheResourceOfItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Resource id fields are static, so no receiver object is passed.
        int id = field.getInt(null);
        assertEquals(context.getPackageName(), resources.getResourcePackageName(id));
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource entry names may contain dots, which appear as underscores in R field names, so
        // dots are mapped before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // Totals fields across all nested R types, so adding or removing any resource changes this
    // count.
    assertEquals(42, count);
  }

  @Test
  public void valuesReadBackThroughR() throws Exception {
    assertEquals("frytmaintenance", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
    assertTrue(context.getDrawable(R.drawable.splashscreen) instanceof LayerDrawable);
    // The first four bytes of a TrueType font are its sfnt version, 0x00010000, checked below.
    byte[] head = new byte[4];
    try (InputStream font = resources.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign)) {
      assertEquals(4, font.read(head));
    }
    assertArrayEquals(new byte[] {0, 1, 0, 0}, head);
    ApplicationInfo app = context.getApplicationInfo();
    assertEquals("frytmaintenance", app.loadLabel(context.getPackageManager()).toString());
    // The manifest's application theme must resolve to the same id as R.style.AppTheme.
    assertEquals(R.style.AppTheme, app.theme);
  }
}
