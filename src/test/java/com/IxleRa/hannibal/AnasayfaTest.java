/*
 * Launches Anasayfa the way the launcher would and checks it against the "veri" preferences. A
 * stored "numara" of 5 opens on picture s6, opening sets "ilk" to 1, and once the main looper
 * idles the stub interstitial has logged its show. Buttons are found by their visible text and
 * clicked, and the picture is read back by its resource id.
 */
package com.IxleRa.hannibal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnasayfaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences veri = app.getSharedPreferences("veri", Context.MODE_PRIVATE);

    private Anasayfa open() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher entry is not Anasayfa; setup() then runs create, start and
        // resume.
        assertEquals(Anasayfa.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Anasayfa.class, launch).setup().get();
    }

    static int picture(Anasayfa a) {
        ImageView resim = a.findViewById(R.id.imageView1);
        // Robolectric records which drawable resource the image was made from, so it can be
        // compared with R.drawable ids.
        return shadowOf(resim.getDrawable()).getCreatedFromResId();
    }

    static void press(Anasayfa a, String text, int times) {
        ArrayList<View> found = new ArrayList<>();
        // Only the first view with matching text is clicked, and with no match get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (int i = 0; i < times; i++) {
            found.get(0).performClick();
        }
    }

    @Test
    public void opensWithSavedClockAndShowsInterstitial() {
        veri.edit().putInt("numara", 5).commit();
        Anasayfa a = open();
        assertEquals(R.drawable.s6, picture(a));
        assertEquals(1, veri.getInt("ilk", 0));
        // Runs the onAdLoaded callback that the stub posted during create.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void browsesBetweenOneAndTwenty() {
        Anasayfa a = open();
        assertEquals(R.drawable.s1, picture(a));
        // Twenty-five presses from s1 stop at s20, and extra Geri presses stay at s1, so browsing
        // clamps at both ends.
        press(a, "İleri", 25);
        assertEquals(R.drawable.s20, picture(a));
        press(a, "Geri", 19);
        assertEquals(R.drawable.s1, picture(a));
        press(a, "Geri", 2);
        assertEquals(R.drawable.s1, picture(a));
        press(a, "İleri", 1);
        assertEquals(R.drawable.s2, picture(a));
    }

    @Test
    public void savesClockToWidgetsAndCloses() {
        // Placed before the activity opens so that saving has a widget to update.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(HannibalClock.class, R.layout.ekran1);
        Anasayfa a = open();
        press(a, "İleri", 5);
        press(a, "Kaydet", 1);
        // Five presses from s1 show s6 and store 6; the widget then shows s7, just as placing a
        // widget with a stored n shows s(n+1) in HannibalClockTest.
        assertEquals(6, veri.getInt("numara", 0));
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.s7, HannibalClockTest.dial(app, id));
    }
}
