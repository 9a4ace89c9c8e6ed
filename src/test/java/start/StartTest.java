package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import apiserver.ApiServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The app's start, as a person's first open: the launcher activity through the Application shows
 * the agreement dialog over the splash; agreeing leads to MainActivity with its home tab and the
 * bottom navigation, against the stand-in server.
 */
@RunWith(FreshInstall.class)
public class StartTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstOpenAgreeReachesHomeTab() throws Exception {
        AppDriver app = new AppDriver(new File("target/start-test"));
        app.launch();
        assertEquals(SplashActivity.class, app.current().getClass());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        app.tap("agree");
        // The splash waits for the base network check, which asks the server on another thread.
        for (int i = 0; i < 40 && !(app.current() instanceof MainActivity); i++) app.settle(500);

        assertEquals(MainActivity.class, app.current().getClass());
        MainActivity main = (MainActivity) app.current();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation_view);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(R.id.tab_main_pager, navigation.getSelectedItemId());
        assertNotNull(main.homeFragment);
        assertTrue(main.homeFragment.isResumed());
    }
}
