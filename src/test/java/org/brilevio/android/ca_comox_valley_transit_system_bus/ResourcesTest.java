/*
 * Walks every static int field in each nested class of R by reflection. Each id must map back to
 * the package, type and field name it came from, and it must load as a resource of that type. A
 * second test checks the three news list families. All arrays whose names share a prefix must have
 * the same length, and that length must be one.
 */
package org.brilevio.android.ca_comox_valley_transit_system_bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRJavaOpensTheResourceOfItsName() throws Exception {
        // A new nested class or field is picked up here automatically, so every id is checked
        // without listing it by hand.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The null target reads a static field. A non-static or non-int field would throw
                // here.
                int id = field.getInt(null);
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(id));
                // The simple class name, such as "array" or "mipmap", chooses how load reads the
                // id.
                load(type.getSimpleName(), id);
            }
        }
    }

    @Test
    public void newsListsHaveParallelArraysOfOneLength() throws Exception {
        for (String list : new String[] {"twitter_screen_names", "instagram_user_names", "youtube_channels_"}) {
            // -1 means no matching array has been seen yet. The first match sets the length that
            // all later matches must equal.
            int length = -1;
            for (Field field : R.array.class.getDeclaredFields()) {
                if (field.getName().startsWith(list)) {
                    TypedArray array = resources.obtainTypedArray(field.getInt(null));
                    if (length < 0) {
                        length = array.length();
                    }
                    assertEquals(field.getName(), length, array.length());
                    array.recycle();
                }
            }
            // If no array name starts with the prefix, length stays -1 and this fails. So each
            // family must exist and hold exactly one entry.
            assertEquals(list, 1, length);
        }
    }

    /**
     * Reading each resource with its type's own accessor throws if the id points at a resource of
     * another type.
     */
    private void load(String type, int id) throws Exception {
        switch (type) {
            case "array":
                resources.obtainTypedArray(id).recycle();
                break;
            case "bool":
                resources.getBoolean(id);
                break;
            case "integer":
                resources.getInteger(id);
                break;
            case "mipmap":
                assertNotNull(context.getDrawable(id));
                break;
            case "raw":
                resources.openRawResource(id).close();
                break;
            default:
                // Any type name not listed above is read as a string.
                assertNotNull(resources.getString(id));
        }
    }
}
