/*
 * Robolectric tests that check the manifest's app label and theme against the generated resource
 * IDs. They then walk every ID in `R` by reflection, confirm each resolves back to its own type
 * and name, and load each layout, drawable and raw file.
 */
package com.bm.h5game.ahlm.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() {
        CharSequence label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo());
        assertEquals(app.getString(R.string.app_name), label.toString());
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void lookup() throws Exception {
        Resources res = app.getResources();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            for (Field field : kind.getFields()) {
                // Resource IDs are static int fields, so reflection reads them with a null
                // receiver.
                int id = field.getInt(null);
                assertEquals(kind.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots, which become underscores in field names, so "a.b"
                // must match field a_b.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                switch (kind.getSimpleName()) {
                    case "layout":
                        FrameLayout parent = new FrameLayout(app);
                        LayoutInflater.from(app).inflate(id, parent, true);
                        // With attachToRoot true the inflated root is added to parent, so one
                        // child means the layout inflated into a single root.
                        assertEquals(1, parent.getChildCount());
                        break;
                    case "drawable":
                        assertNotNull(res.getDrawable(id, app.getTheme()));
                        break;
                    case "raw":
                        // The raw file's bytes, decoded with the default charset, must contain
                        // non-whitespace text.
                        assertFalse(new String(res.openRawResource(id).readAllBytes()).isBlank());
                        break;
                }
            }
        }
    }
}
