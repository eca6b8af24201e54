/*
 * Checks under Robolectric that the data-binding mapper and the layout resources agree, once in
 * the default configuration and once with sw600dp. check reads the mapper's private layout-id
 * table by reflection and inflates each listed layout with DataBindingUtil in a themed
 * FragmentActivity. It then compares the binding class name and its public view fields with the
 * layout XML. Problems are collected into one list instead of failing at the first, so one run
 * reports every layout at fault.
 */
package com.talvevik.plus.databinding;

import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talvevik.plus.DataBinderMapperImpl;
import com.talvevik.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every data-bound layout inflates through DataBindingUtil into the binding class of its own name and folder. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static final File RES = new File("src/main/res");

    @Test
    public void everyBoundLayoutInflatesOnPhone() throws Exception {
        check(false);
    }

    /**
     * The sw600dp qualifier makes resource lookup pick layout-sw600dp variants, which changes the
     * expected binding class for layouts found in both folders.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void everyBoundLayoutInflatesOnTablet() throws Exception {
        check(true);
    }

    private void check(boolean tablet) throws Exception {
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        SparseIntArray known = (SparseIntArray) f.get(null);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = host.setup().get().getLayoutInflater();
        // Maps each resource id back to its layout file name, so that each id in the mapper table
        // can be matched to its XML file.
        SparseArray<String> names = new SparseArray<>();
        for (Field layout : R.layout.class.getFields()) {
            names.put(layout.getInt(null), layout.getName());
        }
        List<String> faults = new ArrayList<>();
        for (String dir : new String[]{"layout", "layout-sw600dp"}) {
            for (File xml : new File(RES, dir).listFiles()) {
                String name = xml.getName().replace(".xml", "");
                int id = R.layout.class.getField(name).getInt(null);
                // Only files whose text contains this tag prefix must appear in the mapper table;
                // other layouts are not checked in this loop.
                if (new String(Files.readAllBytes(xml.toPath())).contains("android:tag=\"layout") && known.indexOfKey(id) < 0) {
                    faults.add(dir + "/" + name + ": not known to the mapper");
                }
            }
        }
        for (int i = 0; i < known.size(); i++) {
            int id = known.keyAt(i);
            String name = names.get(id);
            boolean phone = new File(RES, "layout/" + name + ".xml").exists();
            boolean big = new File(RES, "layout-sw600dp/" + name + ".xml").exists();
            // The phone run skips layouts that exist only in layout-sw600dp, because the default
            // configuration has no file to inflate for them.
            if (!tablet && !phone) {
                continue;
            }
            // For example, activity_main expects ActivityMainBindingImpl, or
            // ActivityMainBindingSw600dpImpl in the tablet run when both folders hold it; a layout
            // found only in layout-sw600dp still expects the plain Impl name.
            String expected = Character.toUpperCase(name.charAt(0)) + camel(name).substring(1) + "Binding" + (tablet && big && phone ? "Sw600dpImpl" : "Impl");
            try {
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
                if (b == null || !b.getClass().getSimpleName().equals(expected)) {
                    faults.add(name + ": " + (b == null ? "no binding" : b.getClass().getSimpleName()) + " instead of " + expected);
                    continue;
                }
                // Reads the variant that was inflated: the sw600dp file in the tablet run when it
                // exists, otherwise the default one.
                String xml = new String(Files.readAllBytes(new File(RES, (tablet && big ? "layout-sw600dp/" : "layout/") + name + ".xml").toPath()));
                Set<String> ids = new HashSet<>();
                // Ids are camel-cased the way binding fields are named, so @+id/start_button is
                // stored as startButton.
                Matcher m = Pattern.compile("android:id=\"@\\+id/(\\w+)\"").matcher(xml);
                while (m.find()) {
                    ids.add(camel(m.group(1)));
                }
                // a view field stays empty only for a view that this variant of a two-variant layout lacks
                for (Field view : b.getClass().getFields()) {
                    if (!Modifier.isStatic(view.getModifiers()) && view.get(b) == null && (!(phone && big) || ids.contains(view.getName()))) {
                        faults.add(name + ": " + view.getName() + " not bound");
                    }
                }
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
            }
        }
        // Runs the tasks that inflation posted to the main looper before the verdict, so anything
        // they throw surfaces in this test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Splits on underscores, skips empty parts, keeps the first part as written and capitalises
     * the first letter of each later part: a__b_c gives aBC, and Main_view gives MainView.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                out.append(out.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
        }
        return out.toString();
    }
}
