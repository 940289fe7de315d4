/*
 * Walks each nested class of R by reflection and checks that each static id resolves to an entry
 * of the same name and a type named as the class.
 */
package com.telsanex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources carry every id of the committed R.java, under the name R.java gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void everyCommittedIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // Resource names may hold dots that R field names write as underscores, so
                // Theme.App must match Theme_App; an unknown id makes this call throw.
                String name = res.getResourceEntryName(f.getInt(null)).replace('.', '_');
                assertEquals(type.getSimpleName() + "/" + f.getName(), f.getName(), name);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
            }
        }
    }
}
