/*
 * Drives MainActivity under Robolectric, building it fresh before each test after the media player
 * has been given the anthem's length. Tests act through clicks, broadcasts, key events and direct
 * listener calls, then check the player's state and position along with the texts, drawables and
 * layout heights on screen. Delayed work runs only when a test advances the main looper's clock,
 * so the waits decide which posted tasks have fired before each assertion.
 */
package com.valtalix.nationalanthemoflatvia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The anthem's length in milliseconds: 83 s, which the screen shows as 00:01:23, and the seek
     * bar's maximum.
     */
    static final int LENGTH = 83000;

    ActivityController<MainActivity> controller;
    MainActivity activity;

    // a phone's decoder would tell the player the anthem's length
    static void giveAnthemLength() {
        // Keyed by the resource URI the activity plays, with a preparation delay of 0. It is
        // registered before the activity is built, since the player is set up during building.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.valtalix.nationalanthemoflatvia/" + R.raw.latvia_marsh),
                new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
    }

    @Before
    public void start() {
        giveAnthemLength();
        // setup() runs create, start and resume, so the player and views are ready when each test
        // begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        assertTrue(activity.findViewById(id).performClick());
        // Idling for zero runs the tasks the click posted that are already due, so their effects
        // reach the next assertion without advancing time.
        idleFor(0);
    }

    private void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs each task falling due on the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startLoadsTheAnthemAndMarksItsVoiceActive() {
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        assertEquals(LENGTH, seekBar.getMax());
        assertEquals(R.raw.latvia_marsh, shadowOf(activity.mediaPlayer).getSourceResId());
        TextView voice = activity.findViewById(R.id.txtvVoiceValue1);
        // The loaded voice's label is black text on the white round shape, the look given to the
        // active voice.
        assertEquals(Color.BLACK, voice.getCurrentTextColor());
        assertEquals(R.drawable.round_shape_color_white_1, shadowOf(voice.getBackground()).getCreatedFromResId());
    }

    @Test
    public void playThenPause() {
        click(R.id.btnPlayVoice);
        assertTrue(activity.mediaPlayer.isPlaying());
        // The status joins PLAYING... with the length 83000 formatted as 00:01:23.
        assertEquals("PLAYING...00:01:23", text(R.id.text_shown));
        assertEquals("00:01:23", text(R.id.txtv_showAllOfTime));
        // The play button swaps to the pause drawable while playing and back to the play arrow on
        // pause.
        assertEquals(R.drawable.btn_player_pause, shadowOf(activity.findViewById(R.id.btnPlayVoice).getBackground()).getCreatedFromResId());

        click(R.id.btnPlayVoice);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("PAUSED...", text(R.id.text_shown));
        assertEquals(R.drawable.btn_player_play_arrow, shadowOf(activity.findViewById(R.id.btnPlayVoice).getBackground()).getCreatedFromResId());
    }

    @Test
    public void timeFollowsThePlayer() {
        click(R.id.btnPlayVoice);
        idleFor(3000);
        int progress = ((SeekBar) activity.findViewById(R.id.seek_bar)).getProgress();
        // After 3000 ms of clock the progress must have reached 2900 and lie within 100 ms of the
        // player's position, leaving slack for how often progress is updated.
        assertTrue(progress >= 2900);
        assertEquals(activity.mediaPlayer.getCurrentPosition(), progress, 100);
        // The current time label is formatted from the same progress, so the label and bar agree.
        assertEquals(activity.valtalixTools.setStrTime_HhMiSs_format(progress), text(R.id.txtv_showCurrentTime));
    }

    @Test
    public void draggingTheSeekBarMovesThePlayer() {
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // Calls the listener as a user drag to 40000 ms would, with fromUser true.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 40000, true);
        idleFor(0);
        assertEquals(40000, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void skipsHeldWithinTheAnthem() {
        click(R.id.btnPlayVoice);
        click(R.id.btnPlayVoice);
        // Playing then pausing leaves the player paused, and seeking to 0 gives the skips a known
        // start.
        activity.mediaPlayer.seekTo(0);
        idleFor(0);
        click(R.id.btnGotoForwardVoice);
        // One forward skip moves 5000 ms: 0 becomes 5000, shown as 00:00:05.
        assertEquals(5000, activity.mediaPlayer.getCurrentPosition());
        assertEquals("00:00:05", text(R.id.txtv_showCurrentTime));
        click(R.id.btnGotoBackwardVoice);
        click(R.id.btnGotoBackwardVoice);
        // Two back skips from 5000 ms end at 0, not at -5000, so the back skip stops at the start.
        assertEquals(0, activity.mediaPlayer.getCurrentPosition());

        activity.mediaPlayer.seekTo(LENGTH - 1000);
        idleFor(0);
        click(R.id.btnGotoForwardVoice);
        // From 82000 ms a forward skip stops at 83000, the length, rather than 87000.
        assertEquals(LENGTH, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void previousAndNextChooseTheAnthemAgainAndPlay() {
        // With the one anthem, next loads latvia_marsh again and starts it; previous does the
        // same.
        click(R.id.btnGotoNextVoice);
        assertEquals(R.raw.latvia_marsh, shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());

        click(R.id.btnGotoPreviousVoice);
        assertEquals(R.raw.latvia_marsh, shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void pickingAVoicePlaysItAndBringsTheKeypadBack() {
        ViewGroup layoutKeypad = activity.findViewById(R.id.layoutKeypad);
        // The keypad's height is saved so its return to that height can be checked after it has
        // shrunk to 0.
        int height = layoutKeypad.getLayoutParams().height;
        click(R.id.btnKeypadOff);
        idleFor(1000);
        assertEquals(0, layoutKeypad.getLayoutParams().height);

        click(R.id.txtvVoiceValue1);
        // Picking a voice both starts playback and restores the keypad without waiting.
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(height, layoutKeypad.getLayoutParams().height);
    }

    @Test
    public void theActiveVoiceIsNotRemoved() {
        click(R.id.btnVoiceClose1);
        // Closing the voice that is playing leaves its voiceIsUnvanted flag false, and next can
        // still play it.
        assertFalse(activity.voiceIsUnvanted[0]);

        click(R.id.btnGotoNextVoice);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void keypadOffSlidesItAwayAfterOneSecond() {
        click(R.id.btnKeypadOff);
        idleFor(1000);
        assertEquals(0, activity.findViewById(R.id.layoutKeypad).getLayoutParams().height);
    }

    @Test
    public void ourOtherProductsOpensItsScreen() {
        click(R.id.btnGotoOurOtherProductsPage);
        // The intent the click passed to startActivity, captured by Robolectric instead of
        // launching anything.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OurOtherProductsActivity.class.getName(), started.getComponent().getClassName());

        // The products screen is built from that same intent; the first child of its content view
        // holds the our_other_products string.
        OurOtherProductsActivity products = Robolectric.buildActivity(OurOtherProductsActivity.class, started).setup().get();
        ViewGroup content = products.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.our_other_products), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void bluetoothHeadsetStartsAndPausesPlayback() {
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
        // The connect has not started playback by 9000 ms but has by 10000 ms, so the start is
        // posted with a delay between these two.
        idleFor(9000);
        assertFalse(activity.mediaPlayer.isPlaying());
        idleFor(1000);
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        idleFor(0);
        // A disconnect pauses at once and the status reads PAUSED...
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("PAUSED...", text(R.id.text_shown));
    }

    @Test
    public void wiredHeadsetIsLogged() {
        // Pausing and resuming again gives the activity a second resume before the headset
        // broadcasts.
        controller.pause().resume();
        // A sticky broadcast with state 1 reports a plugged wired headset, and state 0 afterwards
        // an unplugged one.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        idleFor(0);
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idleFor(0);
        String logs = "";
        // Collects every DEBUG message, one per line; the text is passed as the assertion message
        // so a failure prints the whole log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DEBUG")) {
            logs = logs + item.msg + "\n";
        }
        assertTrue(logs, logs.contains("1- Headset is wiredOn"));
        // logged once, though the screen was resumed twice
        assertEquals(logs, logs.indexOf("1- Headset is wiredOn"), logs.lastIndexOf("1- Headset is wiredOn"));
        assertTrue(logs, logs.contains("2- Headset is not wiredOn"));
    }

    @Test
    public void backStopsAndFinishes() {
        // as on a phone, a released player refuses its calls
        shadowOf(activity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        click(R.id.btnPlayVoice);
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
        idleFor(0);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back stops the player and finishes the activity; the player only reaches END once the
        // lifecycle gets to destroy.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mediaPlayer).getState());
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        // These last steps have no assertion: after release, letting the delayed start fall due
        // and sending a disconnect must run without throwing.
        idleFor(10000);
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        idleFor(0);
    }

    @Test
    public void microphoneIsAvailableWhereTheRecorderStarts() {
        // MainActivity's static check reports the microphone available in Robolectric's default
        // environment.
        assertTrue(MainActivity.getMicrophoneAvailable(activity));
    }
}
