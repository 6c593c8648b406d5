/*
 * Checks under Robolectric that the built package reports the build's version and that the ids in
 * the generated resource class resolve.
 */
package ru.ixtania.mobile.mrris;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestGivesBuildConfigVersion() throws Exception {
        // Flag 0 asks only for basic package info, which already includes both version fields.
        android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getValue throws when an id names no resource, so finishing the loop is the
                // check; the value read is discarded.
                context.getResources().getValue(field.getInt(null), new android.util.TypedValue(), true);
            }
        }
        // Resolving an id does not check its content, so one string is also compared by value.
        assertEquals("MRRIS", context.getString(R.string.activity_name));
    }
}
