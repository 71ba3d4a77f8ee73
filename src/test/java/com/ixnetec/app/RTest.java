/*
 * Walks every nested class of R by reflection, checks that each field's id round-trips through
 * Resources name lookup, then probes two drawable names directly.
 */
package com.ixnetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private static final String PACKAGE = "com.ixnetec.app";

  @Test
  public void everyIdResolvesToItsResourceAndBack() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Style fields use underscores where resource names use dots, so field
        // Theme_App_SplashScreen maps to style Theme.App.SplashScreen.
        String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(PACKAGE + ":" + typeName + "/" + name, resources.getResourceName(id));
        // The field name is the assertion message, so a failure names the mismatched resource.
        assertEquals(name, id, resources.getIdentifier(name, typeName, PACKAGE));
      }
    }
    // getIdentifier returns 0 when no resource has that name.
    assertEquals(0, resources.getIdentifier("assets_puzzle7_puzzle7", "drawable", PACKAGE));
    int piece = resources.getIdentifier("assets_puzzle1_piece0101", "drawable", PACKAGE);
    assertNotNull(resources.getDrawable(piece, null));
  }
}
