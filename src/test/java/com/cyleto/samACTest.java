/*
 * Robolectric tests that start the launcher activity of whichever app the running application's
 * package names, then check its buttons, its ad view and the intents that its RATE, SHARE and b1
 * buttons start. launch resolves the launcher intent, and start builds any activity class an
 * intent names. click launches that activity, clicks a view found by resource name and returns the
 * next started intent. The last test builds the other app's samAC and checks that creating it
 * throws before RATE gets a listener.
 */
package com.cyleto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs once per app (surefire executions pes4 and pes5), on the app whose resource apk that run names. */
@RunWith(RobolectricTestRunner.class)
public class samACTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final String app = context.getPackageName();
    /**
     * The store URL that RATE and SHARE are expected to carry, ending in this run's package.
     */
    private final String link = "https://play.google.com/store/apps/details?id=" + app;

    private static Activity start(Intent intent) throws Exception {
        // Reflection lets one helper start any named activity; the intent must name an explicit
        // component, or getComponent returns null.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, so views and
        // listeners exist on return.
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    private Activity launch() throws Exception {
        // The launcher intent comes from the manifest entry for this package.
        return start(context.getPackageManager().getLaunchIntentForPackage(app));
    }

    private View view(Activity activity, String id) {
        // Ids are looked up by name at run time, so the same test serves either app's resources.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", app));
    }

    private Intent click(String button) throws Exception {
        Activity samAC = launch();
        view(samAC, button).performClick();
        // The shadow records startActivity calls instead of launching them; the result is null if
        // the click started nothing.
        return shadowOf(samAC).getNextStartedActivity();
    }

    @Test
    public void launchPassesTheCheckAndShowsButtonsAndAd() throws Exception {
        Activity samAC = launch();
        for (String button : new String[] {"b1", "RATE", "SHARE"}) {
            // The button name is the failure message, so a failure shows which view lacks a
            // listener.
            assertTrue(button, view(samAC, button).hasOnClickListeners());
        }
        // This also fails when no view has the id, since null is never an instance of AdView.
        assertTrue(view(samAC, "adView") instanceof AdView);
    }

    @Test
    public void rateViewsTheStoreLink() throws Exception {
        Intent rate = click("RATE");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(link), rate.getData());
    }

    @Test
    public void shareSendsTheLinkThroughAChooser() throws Exception {
        Intent chooser = click("SHARE");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The two-argument getParcelableExtra exists from API 33 onward.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Only the two ends of the text are checked, so any middle text passes; note the two
        // spaces after NOW:.
        assertTrue(text, text.startsWith("Download ") && text.endsWith("NOW:  " + link));
    }

    @Test
    public void startOpensThisAppsAC1() throws Exception {
        Intent ac1 = click("b1");
        assertEquals(app + ".AC1", ac1.getComponent().getClassName());
        context.getPackageManager().getActivityInfo(ac1.getComponent(), 0); // throws unless declared
        // The started AC1 must not finish itself during setup.
        assertFalse(start(ac1).isFinishing());
    }

    @Test
    public void anotherAppsSamACStopsAtTheCheckBeforeItsListeners() throws Exception {
        // Chooses the other app's package; any package other than the pes4 one maps to pes4.
        String other = app.equals("com.cyleto.pes4.soccer") ? "com.cyleto.pes5.soccer" : "com.cyleto.pes4.soccer";
        ActivityController<? extends Activity> samAC =
                Robolectric.buildActivity(Class.forName(other + ".samAC").asSubclass(Activity.class));
        assertThrows(NullPointerException.class, samAC::create);
        // The RATE id is resolved against this run's package, and the found view must have no
        // listener.
        assertFalse(view(samAC.get(), "RATE").hasOnClickListeners());
    }
}
