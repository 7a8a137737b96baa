/*
 * Checks, under Robolectric with a plain Application, that the app's package name, string
 * resources and BuildConfig are readable: R.string.app_name maps back to its entry name, its text
 * is non-empty, and the version name equals a fixed literal.
 */
package jp.ralvivo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** aapt で作ったリソース apk を Robolectric が読めること */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesApkTest {

    @Test
    public void appResourcesComeFromTheApk() {
        // A plain android.app.Application is configured, so none of the app's startup code runs
        // and only resource loading is exercised.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("jp.ralvivo.app", context.getPackageName());
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
        assertFalse(context.getString(R.string.app_name).isEmpty());
        // This literal has to change whenever the build's version name changes.
        assertEquals("2.12.0", BuildConfig.VERSION_NAME);
    }
}
