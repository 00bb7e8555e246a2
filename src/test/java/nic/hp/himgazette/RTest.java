/*
 * Runs under Robolectric and walks each nested class of R, checking that every field's id maps
 * back to a resource named package:type/field. It then loads layouts, menus, drawables, strings,
 * dimensions and styles so a broken resource fails the test.
 */
package nic.hp.himgazette;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdReachesItsResource() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Resources r = c.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Passing null reads the static field's value.
                int id = f.getInt(null);
                // For example, R.string.app_name must resolve to
                // "nic.hp.himgazette:string/app_name".
                assertEquals("nic.hp.himgazette:" + type.getSimpleName() + "/" + f.getName(), r.getResourceName(id));
                // Any other resource type matches no case and is checked only by name.
                switch (type.getSimpleName()) {
                    case "layout" -> LayoutInflater.from(c).inflate(id, null);
                    // PopupMenu needs an anchor, so a bare View serves.
                    case "menu" -> new PopupMenu(c, new View(c)).inflate(id);
                    case "drawable" -> c.getDrawable(id);
                    case "string" -> r.getString(id);
                    case "dimen" -> r.getDimension(id);
                    case "style" -> r.newTheme().applyStyle(id, true);
                }
            }
        }
        // Checks that the application label the package manager reports equals the app_name
        // string.
        assertEquals(r.getString(R.string.app_name), c.getApplicationInfo().loadLabel(c.getPackageManager()).toString());
    }
}
