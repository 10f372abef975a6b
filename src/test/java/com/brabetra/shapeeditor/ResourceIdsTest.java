/*
 * Compares every int constant of the committed R class with the resources Robolectric compiled. An
 * id that resolves must carry the field's type and name. An id that does not resolve must have no
 * resource of that name at all. The plain Application keeps MyApplication's start-up out of the
 * check.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The committed R.java is the app's R: every field must name the compiled resource of that id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void everyFieldOfRJavaMatchesTheCompiledResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = "com.brabetra.shapeeditor";
        int present = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds indices into attribute arrays, not resource ids.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                if (f.getType() != int.class) continue;
                int id = f.getInt(null);
                String where = type.getSimpleName() + "/" + f.getName();
                String name;
                try {
                    name = res.getResourceEntryName(id);
                } catch (Resources.NotFoundException absent) {
                    // A name no job uses has no resource; none may then exist under another id.
                    assertEquals(where + " is compiled under another id", 0,
                            res.getIdentifier(f.getName(), type.getSimpleName(), pkg));
                    continue;
                }
                present++;
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names may contain dots, which R fields spell with underscores: a style
                // Theme.App has the field Theme_App.
                assertEquals(where, f.getName(), name.replace('.', '_'));
            }
        }
        // Guards against a check that passes only because no field resolved.
        assertTrue("no resource of R.java was compiled", present > 0);
    }
}
