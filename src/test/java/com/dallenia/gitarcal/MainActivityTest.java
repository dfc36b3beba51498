/*
 * Robolectric tests that drive MainActivity through its lifecycle and check the results through
 * shadow state: media players, the camera's flash mode, view backgrounds, vibration and captured
 * log lines. Before each test, startActivity registers a length for every raw clip and then builds
 * the activity, so each test starts from a resumed activity. The helpers send touches, assert that
 * a player is playing a given clip, and read the flash mode, background resources and log
 * messages. The ads classes report only through Log, so the banner and interstitial tests match
 * log text.
 */
package com.dallenia.gitarcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startActivity() throws Exception {
        // The host's set-up: Robolectric plays a clip only when it knows its length.
        for (Field clip : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dallenia.gitarcal/"
                    + clip.getInt(null)), new MediaInfo(300, 0));
        }
        // setup() runs the activity through create, start and resume and makes it visible, so
        // views are laid out before the size checks.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Down time and event time are the same uptime, and (5, 5) lies inside each checked view,
     * which has a positive width and height.
     */
    private void touch(int id, int action) {
        activity.findViewById(id).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    /**
     * getSourceResId tells clips apart, so a button wired to the wrong raw resource fails here
     * even while its player is playing.
     */
    private void assertPlaying(MediaPlayer player, int clip) {
        assertTrue(shadowOf(player).isReallyPlaying());
        assertEquals(clip, shadowOf(player).getSourceResId());
    }

    private String flashMode() {
        return activity.camera.getParameters().getFlashMode();
    }

    /**
     * Returns the drawable resource the background was inflated from, so it can be compared with
     * R.drawable ids.
     */
    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * ShadowLog keeps every message logged during the test, so a substring match finds lines
     * logged at any earlier point.
     */
    private boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void startShowsLayoutOpensCameraPreviewAndLoadsBanner() {
        int[] ids = {R.id.adView, R.id.imageView1, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.b6, R.id.b7, R.id.b8, R.id.b9, R.id.b10};
        for (int id : ids) {
            View view = activity.findViewById(id);
            assertTrue(view.isShown());
            assertTrue(view.getHeight() > 0 && view.getWidth() > 0 && view.getGlobalVisibleRect(new Rect()));
        }
        assertSame(activity.findViewById(R.id.imageView1), activity.view);
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertTrue(logged("banner loaded a request"));

        // recreate() destroys the old instance, which must release its camera, while the new
        // instance opens its own and starts previewing.
        Camera camera = activity.camera;
        controller.recreate();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(shadowOf(controller.get().camera).isPreviewing());
    }

    @Test
    public void eachButtonPlaysItsClipAloneWithTorchVibrationAndImageUntilReleased() {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.b6, R.id.b7, R.id.b8, R.id.b9,
                R.id.b10};
        // Parallel to buttons; button5 is left out because it is the looping toggle, and b10
        // shares a1 with button1.
        int[] clips = {R.raw.a1, R.raw.a2, R.raw.a5, R.raw.a4, R.raw.d4, R.raw.d5, R.raw.e2, R.raw.e3, R.raw.a1};
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        MediaPlayer before = null;
        // Each button is pressed twice (i = press / 2), so before also covers the same button's
        // earlier player; with 9 buttons this makes 18 presses.
        for (int press = 0; press < 2 * buttons.length; press++) {
            int i = press / 2;
            touch(buttons[i], MotionEvent.ACTION_DOWN);
            // The fields are read again after each press because the activity assigns a new player
            // on every press and sets the others to null.
            MediaPlayer[] players = {activity.ses1, activity.ses2, activity.ses3, activity.ses4, activity.ses6,
                    activity.ses7, activity.ses8, activity.ses9, activity.ses10};
            assertPlaying(players[i], clips[i]);
            for (int other = 0; other < players.length; other++) {
                if (other != i) {
                    assertNull(players[other]);
                }
            }
            if (before != null) {
                assertEquals(State.END, shadowOf(before).getState());
            }
            before = players[i];
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
            assertEquals(R.drawable.aa1, background(R.id.imageView1));

            touch(buttons[i], MotionEvent.ACTION_UP);
            assertFalse(shadowOf(vibrator).isVibrating());
            assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
            assertEquals(R.drawable.aa2, background(R.id.imageView1));
        }
    }

    @Test
    public void toggleLoopsItsClipUntilUncheckedAndButtonsLeaveItPlaying() {
        // button5 is driven by clicks, while the other buttons react to touch down and up.
        activity.findViewById(R.id.button5).performClick();
        assertPlaying(activity.ses, R.raw.a6);
        assertTrue(activity.ses.isLooping());
        assertEquals(R.drawable.stop, background(R.id.button5));

        // A momentary button's press and release must leave the looping clip playing.
        touch(R.id.button1, MotionEvent.ACTION_DOWN);
        touch(R.id.button1, MotionEvent.ACTION_UP);
        assertPlaying(activity.ses, R.raw.a6);

        activity.findViewById(R.id.button5).performClick();
        assertEquals(State.PAUSED, shadowOf(activity.ses).getState());
        assertEquals(R.drawable.breat, background(R.id.button5));

        MediaPlayer paused = activity.ses;
        // A third click ends the paused player and makes a new one, which must also end when the
        // activity is recreated.
        activity.findViewById(R.id.button5).performClick();
        assertEquals(State.END, shadowOf(paused).getState());
        MediaPlayer loop = activity.ses;
        controller.recreate();
        assertEquals(State.END, shadowOf(loop).getState());
        controller.get().findViewById(R.id.button5).performClick();
        assertPlaying(controller.get().ses, R.raw.a6);
    }

    @Test
    public void backReleasesPlayersAndCameraOnceThenFinishes() {
        activity.findViewById(R.id.button5).performClick();
        MediaPlayer loop = activity.ses;
        touch(R.id.button3, MotionEvent.ACTION_DOWN);
        MediaPlayer player = activity.ses3;
        Camera camera = activity.camera;
        // Back is sent as a down and up pair, the way a key press arrives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(State.END, shadowOf(player).getState());
        assertNull(activity.ses3);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.camera);
        assertTrue(activity.isFinishing());

        // A second back must not fail now that the camera has already been released and set to
        // null.
        activity.onBackPressed();
        assertNull(activity.camera);
        controller.destroy();
        assertEquals(State.END, shadowOf(loop).getState());
    }

    @Test
    public void interstitialLoadsWithItsUnitAndTestDevicesThenShows() {
        // The unit id and test-device list must match what InterstitialAd.loadAd logs; the shown
        // line proves show() ran once the load finished.
        assertTrue(logged("interstitial ca-app-pub-0000000000000000/0000000000 loaded for test devices [EMULATOR,  ]"));
        assertTrue(logged("interstitial ca-app-pub-0000000000000000/0000000000 shown"));
    }

    @Test
    public void hizliCalStartsTheToggleClipAndReleasesItOnCompletion() {
        // Two clicks leave ses paused, so HizliCal has to start that same player rather than
        // create a new one.
        activity.findViewById(R.id.button5).performClick();
        activity.findViewById(R.id.button5).performClick();
        MediaPlayer player = activity.ses;
        activity.HizliCal();
        assertPlaying(player, R.raw.a6);
        shadowOf(player).invokeCompletionListener();
        assertEquals(State.END, shadowOf(player).getState());
    }
}
