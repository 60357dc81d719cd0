package com.valtalix.nationalanthemoflatvia;

import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start (README): Robolectric, standing in for the phone, builds MainActivity through its lifecycle
// and this prints what the started screen shows. The test command leaves it out.
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartExample {

    @Test
    public void start() {
        // Must come before the build, since MainActivity gives the player its source while it is
        // created.
        MainActivityTest.giveAnthemLength();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Voice label, status text, current time and total time, each printed under its resource
        // entry name.
        for (int id : new int[]{R.id.txtvVoiceValue1, R.id.text_shown, R.id.txtv_showCurrentTime, R.id.txtv_showAllOfTime}) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + ((TextView) activity.findViewById(id)).getText());
        }
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // Both are milliseconds, so max shows LENGTH, 83000.
        System.out.println("seek_bar: " + seekBar.getProgress() + " of " + seekBar.getMax() + " ms");
    }
}
