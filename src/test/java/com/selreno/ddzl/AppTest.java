/*
 * Robolectric tests check that the app's manifest identity (package, label resource, icon and
 * shown label) matches the generated R constants. They also check that every R constant maps back
 * to a resource of the same type and name, and that one color, one drawable and one raw resource
 * load with real content.
 */
package com.selreno.ddzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsUnderItsOwnLabelAndIcon() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals("com.selreno.ddzl", info.packageName);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.icon, info.icon);
        // The label goes through the package manager, so this checks the string value, not only
        // its id.
        assertEquals("ddzl", RuntimeEnvironment.getApplication().getPackageManager().getApplicationLabel(info).toString());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so reading them needs no instance.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        // Color.rgb sets alpha to 0xFF, so the resource must be fully opaque to match.
        assertEquals(Color.rgb(0x90, 0xEE, 0x90), res.getColor(R.color.gc_light_green, null));
        assertNotNull(res.getDrawable(R.drawable.gc_sound_on, null));
        try (InputStream sound = res.openRawResource(R.raw.opening_sound)) {
            // read returns -1 at end of stream, so this proves the raw file is not empty.
            assertTrue(sound.read() >= 0);
        }
    }
}
