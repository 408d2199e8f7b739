/*
 * Runs every case twice, once for HannibalClock and once for HannibalClock2, placing a widget with
 * the ekran1 layout through Robolectric's widget manager. Each test checks the dial drawable and
 * the "numara" and "ilk" keys in "veri". Placing or tapping advances the stored index and shows
 * the next clock, wrapping from s20 to s1. Each tap or delete is followed by idling the main
 * looper so the queued work is delivered before checking.
 */
package com.IxleRa.hannibal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class HannibalClockTest {
    /**
     * The name pattern labels each run with its provider class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> kinds() {
        return Arrays.asList(new Object[][] {{HannibalClock.class}, {HannibalClock2.class}});
    }

    private final Class<? extends AppWidgetProvider> kind;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences veri = app.getSharedPreferences("veri", Context.MODE_PRIVATE);

    public HannibalClockTest(Class<? extends AppWidgetProvider> kind) {
        this.kind = kind;
    }

    static int dial(Context context, int id) {
        // The dial is read from the private mDial field by reflection, so this depends on that
        // framework field name.
        Drawable dial = ReflectionHelpers.getField(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id), "mDial");
        return shadowOf(dial).getCreatedFromResId();
    }

    private int place() {
        return shadowOf(AppWidgetManager.getInstance(app)).createWidget(kind, R.layout.ekran1);
    }

    private void tap(int id) {
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.analogClock1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSavedClockOrFirst() {
        veri.edit().putInt("numara", 4).commit();
        int id = place();
        assertEquals(R.drawable.s5, dial(app, id));
        assertEquals(5, veri.getInt("numara", 0));
        // With 25 stored, the tap shows s1 and leaves 0 stored, so an out-of-range value restarts
        // at the first clock.
        veri.edit().putInt("numara", 25).commit();
        tap(id);
        assertEquals(R.drawable.s1, dial(app, id));
        assertEquals(0, veri.getInt("numara", -1));
    }

    @Test
    public void tapShowsNextClockAndWraps() {
        // A stored 18 shows s19 on placement; taps then give s20, wrap to s1 and continue to s2.
        veri.edit().putInt("numara", 18).commit();
        int id = place();
        assertEquals(R.drawable.s19, dial(app, id));
        tap(id);
        assertEquals(R.drawable.s20, dial(app, id));
        tap(id);
        assertEquals(R.drawable.s1, dial(app, id));
        tap(id);
        assertEquals(R.drawable.s2, dial(app, id));
    }

    @Test
    public void opensChooserOnceAtClockTwo() {
        veri.edit().putInt("numara", 1).commit();
        int id = place();
        assertEquals(R.drawable.s2, dial(app, id));
        // Reaching clock 2 the first time starts Anasayfa with NEW_TASK, which Android requires
        // when starting an activity from a non-activity context, and sets "ilk" to 1.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Anasayfa.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(1, veri.getInt("ilk", 0));
        // Resetting to 1 makes the tap land on s2 again, so only the saved "ilk" differs and no
        // second start follows.
        veri.edit().putInt("numara", 1).commit();
        tap(id);
        assertEquals(R.drawable.s2, dial(app, id));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void removingResetsClockAndChooser() {
        veri.edit().putInt("numara", 5).putInt("ilk", 1).commit();
        int id = place();
        // The delete broadcast goes straight to the provider class with the widget id, and both
        // keys are back at 0 after it is handled.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, kind)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, veri.getInt("numara", -1));
        assertEquals(0, veri.getInt("ilk", -1));
    }
}
