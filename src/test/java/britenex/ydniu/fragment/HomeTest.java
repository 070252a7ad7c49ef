/*
 * Runs the home screen in Robolectric against local HTTP servers to check the banner, the
 * closed-lot markers, the fetch-and-cache path through the DAOs, and the entry clicks. Each test
 * seeds tables through the DAOs, points HttpUtil at a server through the ydniu.server property,
 * starts MainActivity, and then reads views, tables and preferences. Fetches run on real
 * background threads, so tests alternate real sleeps with advancing the main looper to let results
 * reach the screen.
 */
package britenex.ydniu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import britenex.ydniu.MainActivity;
import britenex.ydniu.R;
import britenex.ydniu.book.LotteryBook;
import britenex.ydniu.common.PreferencesUtil;
import britenex.ydniu.config.LotStr;
import britenex.ydniu.db.dao.ImageInfoDao;
import britenex.ydniu.db.dao.LotsDao;
import britenex.ydniu.entity.ImageInfo;
import britenex.ydniu.entity.Lots;
import britenex.ydniu.lottery.*;
import britenex.ydniu.matchLive.LiveScore;
import britenex.ydniu.news.ExpertsRecommendActivity;
import britenex.ydniu.numerous.CopyList;
import britenex.ydniu.talk.TalkPage;
import britenex.ydniu.widget.ViewFlow;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubs.AppServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * DAOs built on this context open the same ydniu.db file that the app uses.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void serverDown() throws IOException {
        // Binding port 0 yields a free port that is closed again at once, so by default every
        // fetch meets a refused connection, as with a server that is down.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("ydniu.server", "http://127.0.0.1:" + free.getLocalPort());
        }
    }

    @After
    public void stopServer() {
        // stop(0) ends at once without waiting for open exchanges.
        if (server != null) server.stop(0);
        shadowOf(getMainLooper()).idle();//ButterKnife's click debouncing is static: let it enable clicks again
    }

    private void use(HttpServer server) {
        // Kept so that stopServer can shut it down after the test.
        this.server = server;
        System.setProperty("ydniu.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Answers every call with body once gate is open, and counts the calls. */
    private static HttpServer answering(String body, CountDownLatch gate, AtomicInteger calls) throws IOException {
        // Port 0 lets the system pick a free port; the handler serves every path, so both /lots
        // and /imageNews get the same body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Holding each request here lets a test act while its fetches are still pending.
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // Counted after the close, so calls reaches 2 only once both fetches have been
            // answered.
            calls.incrementAndGet();
        });
        server.start();
        return server;
    }

    private static void waitUntil(int rounds, BooleanSupplier done) throws InterruptedException {
        // The sleep lets server and fetch threads run in real time, then idleFor runs main-looper
        // posts due within the next 50 ms. 100 rounds wait up to about 5 s; a timeout returns
        // silently and the assertions that follow report it.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static boolean shown(Activity activity, int id) {
        // INVISIBLE and GONE both count as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The indicator's dots, true where filled. */
    private static boolean[] dots(Activity activity) {
        Canvas canvas = new Canvas();
        // The shadow canvas records each drawn circle with its paint, so the count equals the
        // number of dots and FILL marks the current one.
        activity.findViewById(R.id.viewFlow_indicator).draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        boolean[] filled = new boolean[drawn.getCirclePaintHistoryCount()];
        for (int i = 0; i < filled.length; i++) {
            filled[i] = drawn.getDrawnCircle(i).paint.getStyle() == Paint.Style.FILL;
        }
        return filled;
    }

    @Test
    public void cachedBannerShowsOneDotPerImageAndMovesOn() {
        // Cached before start, so Home can show the banner without any server; the checks look at
        // views and dots, not loaded pixels.
        new ImageInfoDao(context).insertAll(Arrays.asList(new ImageInfo("http://127.0.0.1:1/a.png"), new ImageInfo("http://127.0.0.1:1/b.png")));
        Activity home = Robolectric.setupActivity(MainActivity.class);
        ViewFlow banner = home.findViewById(R.id.viewFlow);
        assertTrue(banner.getChildAt(0) instanceof ImageView);
        // The first position is 0, so dot 0 is filled.
        assertArrayEquals(new boolean[]{true, false}, dots(home));
        // 4.5 s of main-looper time lets the auto flow fire; a filled dot 1 means an odd number of
        // steps, since 2 images give position % 2 == 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertArrayEquals(new boolean[]{false, true}, dots(home));
    }

    @Test
    public void closedLotShowsItsMarkerAndOpenOneDoesNot() {
        // By the entry table below, lottery2_12 is lot 70 and lottery2_11 is lot 78, so only the
        // closed lot 70 shows its state view.
        new LotsDao(context).insertAll(Arrays.asList(new Lots(70, "江西", false), new Lots(78, "广东", true)));
        Activity home = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(home, R.id.lottery2_12_state));
        assertFalse(shown(home, R.id.lottery2_11_state));
    }

    @Test
    public void emptyDatabaseOpensWithChartEntriesAndNoMarkers() {
        Activity home = Robolectric.setupActivity(MainActivity.class);
        GridView chart = home.findViewById(R.id.main_chart_11x5);
        // assertArrayEquals also compares lengths, so the array must hold exactly these four
        // names.
        assertArrayEquals(context.getResources().getStringArray(R.array.chart_11x5),
                new Object[]{chart.getAdapter().getItem(0), chart.getAdapter().getItem(1), chart.getAdapter().getItem(2), chart.getAdapter().getItem(3)});
        // With no cached images and no server, the banner adapter stays empty, so ViewFlow adds no
        // child.
        assertEquals(0, ((ViewFlow) home.findViewById(R.id.viewFlow)).getChildCount());
        assertFalse(shown(home, R.id.lottery2_12_state));
    }

    @Test
    public void fetchShowsServerDataCachesItAndTheNextStartShowsTheCache() throws Exception {
        LotsDao lotsDao = new LotsDao(context);
        // After the fetch the table holds the 5 served rows, so this row must be gone.
        lotsDao.insertAll(Arrays.asList(new Lots(110, "欢乐", false)));//stale, replaced by the fetch
        // AppServer serves stubs/lots.json and images.json with a sign equal to the MD5 of that
        // data.
        use(AppServer.start(0, Paths.get("stubs")));
        Activity home = Robolectric.setupActivity(MainActivity.class);
        ImageInfoDao imageInfoDao = new ImageInfoDao(context);
        // Both tables being full shows that the fetched answers were written.
        waitUntil(100, () -> lotsDao.queryAll().size() == 5 && imageInfoDao.queryAll().size() == 2);
        // These markers follow the served data, not the stale row.
        assertTrue(shown(home, R.id.lottery2_12_state));
        assertTrue(shown(home, R.id.syx5_lottery2_21_state));
        assertFalse(shown(home, R.id.lottery2_11_state));
        assertEquals(2, dots(home).length);
        // The stub replaces ${base} with the address called, so this URL points back at the stub's
        // /img/ handler.
        assertTrue(Home.imageInfoList.get(1).getUrl().endsWith("/img/banner2.png"));
        ImageView image = (ImageView) ((ViewFlow) home.findViewById(R.id.viewFlow)).getChildAt(0);
        // Picasso loads off the main thread, so the drawable appears only once that load is
        // delivered.
        waitUntil(100, () -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertEquals(5, lotsDao.queryAll().size());

        server.stop(0);
        // With the server gone, the new activity can only show what the first run cached.
        Activity next = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(next, R.id.lottery2_12_state));
        assertEquals(2, dots(next).length);
    }

    @Test
    public void leavingBeforeTheFetchEndsDoesNotCrash() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger calls = new AtomicInteger();
        // The gate stays shut until the activity is destroyed, so both answers arrive after it has
        // gone.
        use(answering("{\"Error\":\"\",\"UsePool\":false,\"ResponseSign\":\"s\",\"Result\":[{\"id\":78,\"inSale\":false}]}", left, calls));
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        left.countDown();
        // Once both requests are answered, the next wait runs any posts they cause, and the test
        // passes if none of them throws.
        waitUntil(100, () -> calls.get() == 2);
        waitUntil(10, () -> false);
    }

    @Test
    public void sameSignLeavesTheTableAlone() throws Exception {
        use(AppServer.start(0, Paths.get("stubs")));
        Robolectric.setupActivity(MainActivity.class);
        LotsDao lotsDao = new LotsDao(context);
        // The first start stores the served lots and their sign.
        waitUntil(100, () -> lotsDao.queryAll().size() == 5);
        lotsDao.deleteAll();
        // The table is replaced by hand, but the stub still serves the same data, so its MD5 sign
        // does not change.
        lotsDao.insertAll(Arrays.asList(new Lots(5, "双色球", false)));

        Activity again = Robolectric.setupActivity(MainActivity.class);
        // Lot 70's marker must come from the fetched answer, since the table now holds only lot 5.
        waitUntil(100, () -> shown(again, R.id.lottery2_12_state));
        waitUntil(10, () -> false);
        // A single row means the unchanged sign kept Home from rewriting the table.
        assertEquals(1, lotsDao.queryAll().size());
    }

    @Test
    public void errorPoolAnswerOrDownServerLeaveScreenAndCacheAlone() throws Exception {
        new LotsDao(context).insertAll(Arrays.asList(new Lots(70, "江西", false)));
        // Lot 78 is closed under a new sign; if this answer were applied, lottery2_11's marker
        // would show and the table would change.
        String lot78Closed = ",\"ResponseSign\":\"new\",\"Result\":[{\"id\":78,\"name\":\"广东\",\"inSale\":false}]}";
        // Three failing fetches are tried: a non-empty Error, UsePool true, and no server at all.
        for (String answer : new String[]{"{\"Error\":\"busy\",\"UsePool\":false" + lot78Closed,
                "{\"Error\":\"\",\"UsePool\":true" + lot78Closed, null}) {
            AtomicInteger calls = new AtomicInteger();
            if (answer != null) {
                use(answering(answer, new CountDownLatch(0), calls));
            } else {
                // Stops the current server and points the property at a freshly freed port.
                stopServer();
                serverDown();
            }
            Activity home = Robolectric.setupActivity(MainActivity.class);
            // The null case has no server to count calls, so it goes straight to the fixed wait.
            waitUntil(100, () -> answer == null || calls.get() == 2);
            waitUntil(10, () -> false);
            assertTrue(shown(home, R.id.lottery2_12_state));
            assertFalse(shown(home, R.id.lottery2_11_state));
            assertEquals(1, new LotsDao(context).queryAll().size());
            // getString returns its empty default, so nothing was saved under this key.
            assertEquals("", PreferencesUtil.getString(context, Lots.class.getName()));
        }
    }

    @Test
    public void entriesStartTheirPagesWithTheirExtras() {
        Activity home = Robolectric.setupActivity(MainActivity.class);
        // Each row holds the clicked view id, the expected page, the lotId extra (-1 when absent),
        // and the name and code extras (null when absent).
        Object[][] entries = {
                {R.id.lottery2_11, Lottery_11x5.class, 78, "广东", "syx5gd"},
                {R.id.lottery2_12, Lottery_11x5.class, 70, "江西", "syx5jx"},
                {R.id.syx5_lottery2_21, Lottery_11x5.class, 98, "11选5", "syx5hub"},
                {R.id.syx5_lottery2_22, Lottery_11x5.class, 111, "浙江", "syx5zj"},
                {R.id.syx5_lottery2_23, Lottery_11x5.class, 110, "欢乐", "syx5xj"},
                {R.id.lottery2_13, Lottery_11x5.class, 62, "老11选5", "syx5sd"},
                {R.id.lottery_text_fc3d, Lottery_Fc3d_Pl3.class, 6, home.getString(R.string.lottery_fc3d), null},
                {R.id.lottery_text_pl3, Lottery_Fc3d_Pl3.class, 63, home.getString(R.string.lottery_pl3), null},
                {R.id.syx5_lottery1_01, TalkPage.class, 4, "11选5乐园", null},
                {R.id.lottery_text_ssq, Lottery_Ssq.class, -1, null, null},
                {R.id.lottery_text_jczq, Lottery_FootBall.class, -1, null, null},
                {R.id.lottery_text_jclq, Lottery_BasketBall.class, -1, null, null},
                {R.id.lottery_text_dlt, Lottery_Dlt.class, -1, null, null},
                {R.id.lottery_text_euro, CopyList.class, -1, null, null},
                {R.id.lottery_text_live, LiveScore.class, -1, null, null},
                {R.id.syx5_lottery1_03, ExpertsRecommendActivity.class, -1, null, null},
                {R.id.syx5_lottery1_02, LotteryBook.class, -1, null, null},
        };
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // Clears the debounce so that the next click registers.
            shadowOf(getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // getIntExtra's default of -1 matches the rows that pass no id.
            assertEquals(entry[2], started.getIntExtra(LotStr.BKey_LotId, -1));
            assertEquals(entry[3], started.getStringExtra(LotStr.BKey_LotName));
            assertEquals(entry[4], started.getStringExtra(LotStr.BKey_LotCode));
        }
    }

    @Test
    public void closedLotteryOpensTheNewsPageButUngatedEntriesStillOpen() {
        new LotsDao(context).insertAll(Arrays.asList(new Lots(78, "广东", false), new Lots(4, "11选5乐园", false)));
        Activity home = Robolectric.setupActivity(MainActivity.class);
        // Lot 78 is closed, so this entry opens the news page instead of its lottery page.
        home.findViewById(R.id.lottery2_11).performClick();
        assertEquals(ExpertsRecommendActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Nothing else was started, so the lottery page did not open alongside the news page.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        // Lot 4 is also closed, yet this entry still opens the chat page, so it is not gated on
        // sale state.
        home.findViewById(R.id.syx5_lottery1_01).performClick();
        assertEquals(TalkPage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
