/*
 * Each test runs against a fresh ChannelApiServer, started before the test and stopped after it.
 * The activities fetch over real HTTP on background threads, and ApiClient posts results to
 * Robolectric's main looper. The tests therefore poll with waitUntil, which alternates idling that
 * looper with real sleeps. Expected rows are read from the child views that each RecyclerView has
 * laid out, through names and text.
 */
package com.galledex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import channelapi.ChannelApiServer;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's screens against the channel API stand-in on base_url's port. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Must be the port in base_url. Otherwise every fetch fails, each waitUntil simply runs
        // out its five seconds, and the next assertion fails.
        server = ChannelApiServer.start(8080);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server without waiting for open exchanges, which frees port 8080
        // for the next test's start.
        server.stop(0);
    }

    @Test
    public void startListsBroadcastersAndCategories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView broadcasters = main.findViewById(R.id.broadcasters);
        RecyclerView categories = main.findViewById(R.id.categories);
        // Waits on both lists because the two fetches can finish in either order.
        waitUntil(() -> broadcasters.getChildCount() > 0 && categories.getChildCount() > 0);
        assertEquals(Arrays.asList("Star India", "Sun Network", "Zee Entertainment"), names(broadcasters));
        assertEquals(Arrays.asList("Movies", "Sports", "News"), names(categories));
    }

    @Test
    public void broadcasterRowOpensItsChannels() {
        // The second broadcaster row is expected to open the channels of broadcaster 14. The check
        // reads the path the tap puts in the "API" extra.
        RecyclerView channels = openChannelsOfRow(R.id.broadcasters, 1,
                "/api/TVChannel/getChannelMasterByBroadCastId?BroadCastId=14");
        assertEquals(Arrays.asList("Sun Movies", "Sun News", "Sun Sports HD"), names(channels));
    }

    @Test
    public void categoryRowOpensItsChannels() {
        RecyclerView channels = openChannelsOfRow(R.id.categories, 0,
                "/api/TVChannel/getChannelMasterByCategoryId?CategoryId=5");
        assertEquals(Arrays.asList("Star Gold HD", "Sun Movies", "Zee Cinema HD"), names(channels));
        // Besides the names, checks the category and price text views as the adapter binds them
        // for the first row.
        assertEquals("Movies(HD)", text(channels, 0, R.id.category));
        assertEquals("₹ 19", text(channels, 0, R.id.price));
    }

    @Test
    public void searchNarrowsRowsAndEmptyQueryBringsThemBack() throws Exception {
        AllChannelActivity activity = openChannels("/api/TVChannel/getChannelMasterByBroadCastId?BroadCastId=12");
        RecyclerView channels = activity.findViewById(R.id.channels);
        EditText search = activity.findViewById(R.id.search);
        waitUntil(() -> channels.getChildCount() > 0);

        // The filter's own thread runs performFiltering (Robolectric runs filter() inline): the
        // shown count must not change before publishResults.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected on Filter, so reflection is needed to call it. invoke
        // still dispatches to the adapter's own override.
        performFiltering.setAccessible(true);
        performFiltering.invoke(((Filterable) channels.getAdapter()).getFilter(), "hd");
        assertEquals(3, channels.getAdapter().getItemCount());

        search.setText("hd");
        // Waits for the count to move away from 3 rather than for a fixed number, so it stops as
        // soon as the filter publishes.
        waitUntil(() -> channels.getChildCount() != 3);
        // The lowercase query is expected to match the "HD" in the name.
        assertEquals(Arrays.asList("Star Gold HD"), names(channels));

        search.setText("");
        // An empty query is expected to restore all three rows in their first order.
        waitUntil(() -> channels.getChildCount() != 1);
        assertEquals(Arrays.asList("Star Gold HD", "Star Sports 1", "Star News Tamil"), names(channels));
    }

    @Test
    public void failedRequestShowsToastAndLeavesListEmpty() {
        // With the server stopped before the activity opens, the connection fails and ApiClient's
        // catch posts a Toast instead of calling back.
        server.stop(0);
        AllChannelActivity activity = openChannels("/api/TVChannel/getChannelMasterByBroadCastId?BroadCastId=12");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.search)).setText("hd");
        // Lets the filter publish. The list must stay at zero rows and must not fail when there is
        // no data.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.channels)).getAdapter().getItemCount());
    }

    /** Taps a row of MainActivity's list and opens the AllChannelActivity that the tap starts. */
    private RecyclerView openChannelsOfRow(int list, int row, String api) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(list);
        waitUntil(() -> rows.getChildCount() > row);
        // Robolectric records the Intent the click starts instead of launching the activity, so
        // the test builds that activity itself from the recorded Intent.
        rows.getChildAt(row).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AllChannelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(api, started.getStringExtra("API"));
        // Builds the activity from the same Intent, so it fetches exactly the path that was
        // checked above.
        RecyclerView channels = Robolectric.buildActivity(AllChannelActivity.class, started).setup().get()
                .findViewById(R.id.channels);
        waitUntil(() -> channels.getChildCount() > 0);
        return channels;
    }

    /**
     * Skips MainActivity and supplies the "API" extra directly.
     */
    private static AllChannelActivity openChannels(String api) {
        Intent intent = new Intent().putExtra("API", api);
        return Robolectric.buildActivity(AllChannelActivity.class, intent).setup().get();
    }

    /** Idles the main looper while a fetch runs on its own thread, for five seconds at most. */
    private static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds of a 10 ms looper idle and a 10 ms sleep. The sleeps alone come to
        // 500 × 10 ms = 5 s. When time runs out the method returns without failing, and the
        // caller's next assertion reports the problem.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Runs whatever ApiClient posted with runOnUiThread, along with the layout that a new
            // adapter triggers.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static String text(RecyclerView list, int row, int id) {
        // row is an index among the attached child views, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Counts only the rows laid out on screen, so a list longer than the screen would be cut
        // short.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list, i, R.id.name));
        }
        return names;
    }
}
