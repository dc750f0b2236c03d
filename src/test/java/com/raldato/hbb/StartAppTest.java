/*
 * Finds the app's launcher activity the way a launcher would, by resolving a MAIN and LAUNCHER
 * intent limited to this package. It then builds that activity from the same intent, prints its
 * content view tree and checks that three expected views are present.
 */
package com.raldato.hbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Starts the app as a device's launcher does, in Robolectric, and prints what the screen shows:
 * `mvn -q test -Dtest=StartAppTest`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity must answer the launcher intent, or the test fails.
        assertEquals(1, found.size());
        // The resolved class name is loaded and narrowed to Activity so Robolectric can build it.
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        for (String id : new String[] {"tvClick", "ivImage", "ivVideo"}) {
            // The id string is the assert's message, so a failure names the missing view;
            // getIdentifier gives 0 for an unknown name.
            assertNotNull(id, activity.findViewById(activity.getResources().getIdentifier(id, "id", context.getPackageName())));
        }
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up, which skips views with View.NO_ID (-1) that have no
        // resource entry.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Text is shown in quotes for TextView and all its subclasses, such as Button.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children are printed depth first, each level indented two more spaces.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
