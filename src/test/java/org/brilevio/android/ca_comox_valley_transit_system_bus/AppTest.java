/*
 * Boots the app in Robolectric and checks that the package name, label, description and icon it
 * reports match the expected package name and resource ids. It also checks that the label resolves
 * to its display text.
 */
package org.brilevio.android.ca_comox_valley_transit_system_bus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void bootsFromTheApkWithItsLabelDescriptionAndIcon() {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("org.brilevio.android.ca_comox_valley_transit_system_bus", context.getPackageName());
        // The label, description and icon must point at the resource ids themselves, not at copies
        // of their values.
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.string.app_desc, info.descriptionRes);
        assertEquals(R.mipmap.module_app_icon, info.icon);
        assertEquals("Comox Valley Transit System Bus", info.loadLabel(context.getPackageManager()).toString());
    }
}
