/*
 * Plays bundled audio tracks from myVoicesArray through one MediaPlayer, with play and pause,
 * 5-second skips, previous and next navigation, and a seek bar that follows playback.
 * turnForPlaying picks the track. Each track change stops and releases the current player, moves
 * the index, then doSelectVoiceOfVoiceArray builds a new player and doPlayVoice starts it. Two
 * handler loops write the player position to seek_bar: run every 1000 ms and UpdateSongTime every
 * 100 ms. A Bluetooth receiver resumes playback after a device connects and pauses it on
 * disconnect, while per-track flags in voiceIsUnvanted hide tracks from navigation.
 */
package com.valtalix.nationalanthemoflatvia;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.valtalix.nationalanthemoflatvia.valtalixUtilities.ValtalixAnimations;
import com.valtalix.nationalanthemoflatvia.valtalixUtilities.ValtalixTools;

import java.io.File;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    AppCompatTextView txtvOrigionVoice;

    Button myBtnPlayVoice;
    Button myBtnGotoPreviousVoice;
    Button myBtnGotoNextVoice;

    TextView myTxtvShowAllOfTime;
    TextView myTxtvShowCurrentTime;
    LinearLayoutCompat layoutKeypad;

    MediaPlayer mediaPlayer;

    /**
     * Raw resource ids indexed by turnForPlaying. txtvVoiceValue, layoutVoiceContainer and
     * voiceIsUnvanted use the same index, so all four arrays must have the same length.
     */
    int[] myVoicesArray;
    TextView[] txtvVoiceValue;
    TextView txtvOrigionNum;

    ValtalixAnimations valtalixAnimations;
    ValtalixTools valtalixTools;

    private static final String[] paths_1 = {"2131492924", "2131492926"};
    private static final String[] paths_2 = {"2131492926", "2131492924"};

    private HeadsetDevice_broadcastReceiver myHeadsetDevice_broadcastReceiver;

    boolean isDotClicked = false;

    TextView myTxtShown;

    String lastDoPlayVoiceState = "";

    SeekBar seekBar;

    int[] myVoicesAddressList;

    int ii = 0;

    SeekBar seek_bar;

    /**
     * Drives the once-per-second seek bar refresh through run; onDestroy removes run so the loop
     * stops reading the released player.
     */
    Handler seekHandler = new Handler();

    /**
     * Skip step in milliseconds for both the backward and forward buttons, so 5000 means 5
     * seconds.
     */
    int forwardTime = 5000;

    /**
     * Index of the current track; the wrap-around in the navigation loops keeps it within 0 to
     * myVoicesArray.length - 1.
     */
    int turnForPlaying = 0;

    /**
     * seekUpdation posts this runnable again 1000 ms later, so once started the loop continues
     * until onDestroy removes it.
     */
    Runnable run = new Runnable() {

        @Override

        public void run() {

            seekUpdation();

        }

    };



    private String currentSongName;

    private Handler myHandler = new Handler();

    /**
     * First posted by doPlayVoice, then reposts itself every 100 ms whether or not audio is
     * playing; it stops only when onDestroy clears myHandler.
     */
    private Runnable UpdateSongTime = new Runnable() {

        public void run() {

            // currentTime is shared with the skip buttons, and each refresh overwrites it with the
            // player position in milliseconds.
            currentTime = mediaPlayer.getCurrentPosition();

            myTxtvShowCurrentTime.setText(valtalixTools.setStrTime_HhMiSs_format(currentTime));

            seek_bar.setProgress((int) currentTime);

            myHandler.postDelayed(this, 100);


        }

    };

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Bluetooth connection events are received for the activity's whole life; the matching
        // unregister is in onDestroy.
        IntentFilter filter = new IntentFilter();

        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);

        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        registerReceiver(bluetoothDevice_broadcastReceiver, filter);

        // Only constructed here; onResume registers it, so headset events arrive only while the
        // activity is in the foreground.
        myHeadsetDevice_broadcastReceiver = new HeadsetDevice_broadcastReceiver();

        layoutKeypad = findViewById(R.id.layoutKeypad);

        valtalixTools = new ValtalixTools();
        valtalixAnimations = new ValtalixAnimations();

        // A single track, so previous and next both wrap back to index 0.
        myVoicesArray = new int[1];

        myVoicesArray[0] = R.raw.latvia_marsh;

        txtvVoiceValue=new TextView[1];

        txtvVoiceValue[0]=findViewById(R.id.txtvVoiceValue1);

        layoutVoiceContainer=new LinearLayoutCompat[1];

        layoutVoiceContainer[0]=findViewById(R.id.layoutVoiceContainer1);

        voiceIsUnvanted = new boolean[1];

        voiceIsUnvanted[0] = false;

        // Must follow the array setup, because getInit creates the first player from
        // myVoicesArray[turnForPlaying] and styles txtvVoiceValue[turnForPlaying].
        getInit();

        // Starts the 1-second seek bar loop; it needs mediaPlayer and seek_bar, which getInit has
        // just set.
        seekUpdation();

        ArrayAdapter<String> adapterKeypad = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, paths_1);

        setTxtvVoiceValuesX_active(txtvVoiceValue[0]);
    }

    /**
     * seek_bar has to be bound before doSelectVoiceOfVoiceArray runs, because that method sets the
     * seek bar's maximum to the track duration.
     */
    public void getInit() {
        myBtnPlayVoice = findViewById(R.id.btnPlayVoice);
        myBtnGotoPreviousVoice = findViewById(R.id.btnGotoPreviousVoice);
        myBtnGotoNextVoice = findViewById(R.id.btnGotoNextVoice);
        myTxtShown = findViewById(R.id.text_shown);
        myTxtvShowAllOfTime = findViewById(R.id.txtv_showAllOfTime);
        myTxtvShowCurrentTime = findViewById(R.id.txtv_showCurrentTime);

        seek_bar = findViewById(R.id.seek_bar);

        doSelectVoiceOfVoiceArray();
    }

    /**
     * Copies the player position to seek_bar and schedules run to call this method again in 1000
     * ms. Progress and position share units because the seek bar's maximum is the duration in
     * milliseconds. It also installs the listener that seeks when the user drags.
     */
    public void seekUpdation() {
        int mediaPos_new = mediaPlayer.getCurrentPosition();
        seek_bar.setProgress(mediaPos_new);//Set the progress to the current value of the MediaPlayer
        seekHandler.postDelayed(run, 1000);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; setProgress calls from the update loops report
                // fromUser as false, so they never feed back into seekTo.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Same logic as the listener installed in seekUpdation: it seeks only when the change comes
     * from the user.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }

    }

    /**
     * Stops audio before finishing so playback does not carry on while the activity closes;
     * release happens later in onDestroy.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.stop();
        finish();
    }


    @Override
    public void onResume() {

        // Registered here and unregistered in onPause, so each registration has one matching
        // unregistration. Because the headset plug broadcast is sticky, the receiver can fire as
        // soon as it is registered.
        registerReceiver(myHeadsetDevice_broadcastReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        super.onResume();


    }

    @Override
    public void onPause() {

        unregisterReceiver(myHeadsetDevice_broadcastReceiver);

        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // The receivers and both polling loops are stopped before release, since all of their
        // callbacks read mediaPlayer.
        unregisterReceiver(bluetoothDevice_broadcastReceiver);

        myHandler.removeCallbacksAndMessages(null);

        seekHandler.removeCallbacks(run);

        mediaPlayer.release();

        super.onDestroy();
    }

    /**
     * Tests the microphone by preparing and starting a throwaway MediaRecorder that writes into
     * the cache directory. Any exception from prepare or start gives false, and the recorder is
     * released in both cases.
     */
    public static boolean getMicrophoneAvailable(Context context) {

        MediaRecorder mediaRecorder = new MediaRecorder();

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);

        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

        mediaRecorder.setOutputFile(new File(context.getCacheDir(), "MediaUtil#micAvailTestFile").getAbsolutePath());

        boolean available = true;

        try {

            mediaRecorder.prepare();

            mediaRecorder.start();

        } catch (Exception exception) {

            available = false;

        }

        mediaRecorder.release();

        return available;

    }

    /**
     * Overwrites mediaPlayer with a new player for the current index, so callers must release the
     * old one first. The seek bar maximum becomes the duration, so a 180000 ms track gives a
     * maximum of 180000. The method then highlights the track label and slides the keypad back
     * into view.
     */
    public void doSelectVoiceOfVoiceArray() {

        mediaPlayer = MediaPlayer.create(this, myVoicesArray[turnForPlaying]);

        seek_bar.setMax(mediaPlayer.getDuration());

        setTxtvVoiceValuesX_active(txtvVoiceValue[turnForPlaying]);

        valtalixAnimations.setMoveBackFromBottomAnimation(layoutKeypad);
    }

    /**
     * Does nothing if audio is already playing. Otherwise it starts playback, swaps the button
     * icon to pause, shows the total and current times, and posts UpdateSongTime.
     */
    public void doPlayVoice() {

        if (mediaPlayer.isPlaying() == false) {

            mediaPlayer.start();

            myBtnPlayVoice.setBackground(ContextCompat.getDrawable(this, this.getResources().getIdentifier("btn_player_pause", "drawable", this.getPackageName())));

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });

            finalTime = mediaPlayer.getDuration();

            currentTime = mediaPlayer.getCurrentPosition();

            // oneTimeOnly lets only the first play set the maximum here; on later tracks
            // doSelectVoiceOfVoiceArray sets it.
            if (oneTimeOnly == 0) {

                seek_bar.setMax((int) finalTime);

                oneTimeOnly = 1;

            }

            String sTime = valtalixTools.setStrTime_HhMiSs_format(finalTime);
            String cTime = valtalixTools.setStrTime_HhMiSs_format(currentTime);

            myTxtvShowAllOfTime.setText(sTime);

            myTxtvShowCurrentTime.setText(cTime);

            myTxtShown.setText("PLAYING..." + sTime);

            myHandler.postDelayed(UpdateSongTime, 100);
        }

    }

    public void doPlayOrPauseVoice() {
        if (mediaPlayer.isPlaying() == false) {
            doPlayVoice();
        } else {
            doPauseVoice();
        }
    }

    public void doPauseVoice() {

        mediaPlayer.pause();
        myBtnPlayVoice.setBackground(ContextCompat.getDrawable(this, this.getResources().getIdentifier("btn_player_play_arrow", "drawable", this.getPackageName())));

        myTxtShown.setText("PAUSED...");

    }

    public void onBtnPlayVoiceClick(View view) {

        if (mediaPlayer.isPlaying() == false) {
            doPlayVoice();
        } else {
            doPauseVoice();
        }
    }

    /**
     * Moves back forwardTime ms but not below zero. At 3000 ms, 3000 - 5000 is negative, so it
     * seeks to 0; at 12000 ms it seeks to 7000.
     */
    public void onBtnGotoBackwardVoiceClick(View view) {

        currentTime = mediaPlayer.getCurrentPosition();

        if ((currentTime - forwardTime) >= 0) {

            currentTime = currentTime - forwardTime;

        } else {

            currentTime = 0;

        }

        mediaPlayer.seekTo((int) currentTime);
        String cTime = valtalixTools.setStrTime_HhMiSs_format(currentTime);
        myTxtvShowCurrentTime.setText(cTime);

    }

    /**
     * Stops at finalTime, which doPlayVoice sets. With finalTime 60000 and position 57000, 62000
     * is past the end, so it seeks to 60000.
     */
    public void onBtnGotoForwardVoiceClick(View view) {
        currentTime = mediaPlayer.getCurrentPosition();

        if ((currentTime + forwardTime) <= finalTime) {

            currentTime = currentTime + forwardTime;

        } else {

            currentTime = finalTime;

        }

        mediaPlayer.seekTo((int) currentTime);
        String cTime = valtalixTools.setStrTime_HhMiSs_format(currentTime);
        myTxtvShowCurrentTime.setText(cTime);
    }

    /**
     * Releases the current player, steps the index backward with wrap-around until it reaches a
     * track that is not flagged unwanted, then loads and plays that track.
     */
    public void onBtnGotoPreviousVoiceClick(View view) {

        mediaPlayer.stop();
        mediaPlayer.release();

        // step back, wrapping to the last voice, and skip unwanted ones
        do {
            // The test is the same as turnForPlaying > 0; at index 0 the index wraps to the last
            // one. The loop ends only if at least one track is not flagged unwanted.
            if (1 < turnForPlaying + 1) {
                turnForPlaying--;
            } else {
                turnForPlaying = myVoicesArray.length - 1;
            }
        } while (voiceIsUnvanted[turnForPlaying] == true);

        doSelectVoiceOfVoiceArray();

        doPlayVoice();
    }

    /**
     * Only stops the player, releases it and advances the index, wrapping from index 2 to 0 when
     * there are three tracks. Callers must call doSelectVoiceOfVoiceArray before using
     * mediaPlayer, because the field still holds the released player.
     */
    public void doSetNextVoiceToPlay() {
        mediaPlayer.stop();
        mediaPlayer.release();

        // step forward, wrapping to the first voice, and skip unwanted ones
        do {
            if (myVoicesArray.length > turnForPlaying + 1) {
                turnForPlaying++;
            } else {
                turnForPlaying = 0;
            }
        } while (voiceIsUnvanted[turnForPlaying] == true);
    }

    public void onBtnGotoNextVoiceClick(View view) {
        doSetNextVoiceToPlay();

        doSelectVoiceOfVoiceArray();
        doPlayVoice();

    }

    /**
     * Runs the same sequence as onBtnGotoNextVoiceClick.
     */
    public void onBtnIsGotoNextVoiceClick(View view) {
        doSetNextVoiceToPlay();

        doSelectVoiceOfVoiceArray();
        doPlayVoice();

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onLayoutKeypadClick(View view) {

    }

    /**
     * A label is made current only if its text is white. The label at index 0 is first reset to a
     * blue background, with white text if it is wanted. The given label then gets a white
     * background and black text, and black text is the marker onBtnVoiceClose1Click checks.
     */
    private void setTxtvVoiceValuesX_active(TextView myTxtvvalues) {
        if (myTxtvvalues != null) {
            if (myTxtvvalues.getCurrentTextColor() == Color.WHITE) {


                txtvVoiceValue[0].setBackground(ContextCompat.getDrawable(this, this.getResources().getIdentifier("round_shape_color_blue_1", "drawable", this.getPackageName())));


                if (voiceIsUnvanted[0] == false) {

                    doWhen_myTxtvVoiceValue_isVanted(0);

                }

                myTxtvvalues.setBackground(ContextCompat.getDrawable(this, this.getResources().getIdentifier("round_shape_color_white_1", "drawable", this.getPackageName())));

                myTxtvvalues.setTextColor(Color.BLACK);

                txtvOrigionNum = myTxtvvalues;
            }
        }
    }

    public void doWhen_myTxtvVoiceValue_isVanted(int valuesTurn) {

        txtvVoiceValue[valuesTurn].setTextColor(Color.WHITE);
    }

    /**
     * When a device connects, schedules doPlayVoice 10 seconds later on myHandler, and pauses on
     * both a disconnect request and a disconnect. onDestroy clears any pending delayed play
     * through removeCallbacksAndMessages(null).
     */
    private final BroadcastReceiver bluetoothDevice_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {


            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

                myHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {


                        doPlayVoice();


                    }
                }, 10000);


            } else {

                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

                } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {

                    doPauseVoice();


                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {

                    doPauseVoice();

                }

            }

        }

    };

    private final BroadcastReceiver telephonyManager_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    public void onTxtvVoiceValue1Click(View view) {

        myOnTxtvVoiceValuesClick(0);

    }

    /**
     * Jumps straight to the given index after releasing the current player. If that track was
     * flagged unwanted, it clears the flag, restores the white text and slides the track's
     * container back in, then loads and plays the track.
     */
    public void myOnTxtvVoiceValuesClick(int txtvValuesTurn) {

        turnForPlaying = txtvValuesTurn;

        mediaPlayer.stop();

        mediaPlayer.release();

        if (voiceIsUnvanted[turnForPlaying] == true) {

            voiceIsUnvanted[turnForPlaying] = false;

            doWhen_myTxtvVoiceValue_isVanted(txtvValuesTurn);


            setMoveToLeftAnimation(layoutVoiceContainer[turnForPlaying]);
        }


        doSelectVoiceOfVoiceArray();

        doPlayVoice();

        setTxtvVoiceValuesX_active(txtvVoiceValue[turnForPlaying]);

        valtalixAnimations.setMoveBackFromBottomAnimation(layoutKeypad);
    }

    /**
     * Slides a container 1000 pixels to the right over 900 ms. setFillAfter keeps it at the end
     * position, and setMoveToLeftAnimation reverses the move.
     */
    public void setMoveToRightAnimation(LinearLayoutCompat element) {


        TranslateAnimation anim = new TranslateAnimation(

                Animation.ABSOLUTE, 0f,

                Animation.ABSOLUTE, 1000f,

                Animation.ABSOLUTE, 0f,

                Animation.ABSOLUTE, 0f);

        anim.setDuration(900);// animation duration

        anim.setRepeatCount(0);// animation repeat count

        anim.setRepeatMode(Animation.RESTART);

        anim.setFillAfter(true);


        element.startAnimation(anim);

    }

    public void setMoveToLeftAnimation(LinearLayoutCompat element) {


        TranslateAnimation anim = new TranslateAnimation(

                Animation.ABSOLUTE, 1000f,

                Animation.ABSOLUTE, 0f,

                Animation.ABSOLUTE, 0f,

                Animation.ABSOLUTE, 0f);

        anim.setDuration(900);// animation duration

        anim.setRepeatCount(0);// animation repeat count

        anim.setRepeatMode(Animation.RESTART);

        anim.setFillAfter(true);


        element.startAnimation(anim);

    }

    /**
     * Hides track 0 only when it is not the current track (its text is not black): the container
     * slides away, the text colour changes and the flag makes the navigation loops skip the track.
     */
    public void onBtnVoiceClose1Click(View view) {

        if (txtvVoiceValue[0].getCurrentTextColor() != Color.BLACK) {
            setMoveToRightAnimation(layoutVoiceContainer[0]);

            setSelectedVoiceUnvanted(txtvVoiceValue[0]);

            voiceIsUnvanted[0] = true;
        }

    }

    private void setSelectedVoiceUnvanted(TextView txtvValue) {


        // This colour is neither white nor black, so setTxtvVoiceValuesX_active will not select
        // the label while it is marked unwanted.
        txtvValue.setTextColor(Color.parseColor("#b37b9678"));

    }

    /**
     * Reads the sticky headset broadcast again by registering a null receiver, then logs whether
     * its "state" extra is 1, meaning plugged in. Playback is not changed.
     */
    private class HeadsetDevice_broadcastReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(final Context context, Intent intent) {

            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);

            Intent intentRes = context.registerReceiver(null, intentFilter);


            if (intentRes.getIntExtra("state", 0) == 1)//headset is plugged
            {

                Log.d("DEBUG", " ACTION_HEADSET_PLUG ***********************   "

                        + "1- Headset is wiredOn  ***************************");

            } else//headset is disconnected
            {
                Log.d("DEBUG", "! ACTION_HEADSET_PLUG ***********************   2- Headset is not wiredOn  ***************************");
            }


        }
    }

/**
 * Slides the keypad layout down out of view; the next doSelectVoiceOfVoiceArray call brings it
 * back.
 */
public void onBtnKeypadOffClick(View view) {

    valtalixAnimations.setMoveToBottomAnimation(layoutKeypad);
}

    /**
     * One container per track, using the same index as myVoicesArray, animated when that track is
     * hidden or restored.
     */
    LinearLayoutCompat[] layoutVoiceContainer;
/**
 * true makes both navigation loops skip that track; clicking the track label directly clears the
 * flag.
 */
boolean[] voiceIsUnvanted;

public void onBtnGotoOurOtherProductsPageClick(View view) {
    startActivity(new Intent(this, OurOtherProductsActivity.class));
}


    private double allOfTime = 0;
    /**
     * Position and duration in milliseconds, held as doubles and cast to int for seekTo and the
     * seek bar.
     */
    double currentTime = 0;

    double finalTime = 0;

    /**
     * 0 until the first play sets the seek bar maximum, then 1.
     */
    int oneTimeOnly = 0;
}
