/*
 * Checks under Robolectric that the package's launch intent targets MainActivity, that the
 * manifest gives it the splash theme, and that after creation the live theme resolves attributes
 * from AppTheme instead.
 */
package com.ixnetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensUnderSplashThemeAndEndsUnderAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    ActivityInfo info = app.getPackageManager().getActivityInfo(launch.getComponent(), 0);
    // This is the manifest theme, which setTheme in onCreate does not change.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);

    // setup() drives creation through resume, so onCreate's setTheme has run before the theme is
    // read.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(R.color.colorPrimary, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // A window background still pointing at the splash colour would mean the splash theme was
    // never replaced.
    assertNotEquals(R.color.splashscreen_background, value.resourceId);
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
  }
}
