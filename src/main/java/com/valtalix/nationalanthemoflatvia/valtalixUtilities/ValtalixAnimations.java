/*
 * Animates a LinearLayoutCompat: fades it out or in, and slides it down out of view and back. The
 * fields carry the layout's size between calls. setMoveToBottomAnimation records the height before
 * sliding the layout down and collapsing it to zero after one second.
 * setMoveBackFromBottomAnimation restores the recorded height, so it brings back a real height
 * only on an instance that earlier moved the layout down.
 */
package com.valtalix.nationalanthemoflatvia.valtalixUtilities;

import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

public class ValtalixAnimations {
    int myLayoutHeight = 0;
    int myLayoutWidth = 0;

    public void setFadeInOut() {
    }

    public void setFadeOutAnimation(LinearLayoutCompat myLayout) {
        // A horizontal 1000-pixel translate is started, then setAnimation below replaces the
        // view's animation with the fade set.
        Animation animation1 = new TranslateAnimation(0, 1000, 0, 0);
        myLayout.startAnimation(animation1);


        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        // The fade waits one second and then lasts one second; fill-after keeps the layout at zero
        // alpha once it ends.
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeOut);

        animation.setFillAfter(true);
        myLayout.setAnimation(animation);
    }

    public void setFadeInAnimation(LinearLayoutCompat myLayout) {
        Animation animation1 = new TranslateAnimation(0, 0, 0, 0);
        myLayout.startAnimation(animation1);

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(fadeIn);
        myLayout.setAnimation(animation);
    }

    public void setMoveToBottomAnimation(final LinearLayoutCompat myLayout) {
        myLayoutHeight = myLayout.getLayoutParams().height;
        myLayoutWidth = myLayout.getLayoutParams().width;
        setAnimationMoveToBottom(myLayout);
        // Handler() binds to the calling thread's Looper, so this method must run on a thread that
        // has one. The one-second delay lets the 900 ms slide finish before the height is set to 0
        // and layout is requested.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myLayout.getLayoutParams().height = 0;
                myLayout.requestLayout();
            }
        }, 1000);

    }

    public void setMoveBackFromBottomAnimation(LinearLayoutCompat myLayout) {
        int layoutMargine = myLayout.getLayoutParams().height;
        // This acts only once the height is 0. A call within the first second after
        // setMoveToBottomAnimation, before the delayed collapse, does nothing unless the height
        // was already 0.
        if (layoutMargine == 0) {
            setAnimationMoveBackFromBottom(myLayout);
            myLayout.getLayoutParams().height = myLayoutHeight;
            myLayout.requestLayout();
        }
    }

    private void setAnimationMoveToBottom(LinearLayoutCompat myLayout) {
        // The layout slides 1000 pixels down over 900 ms and, with fill-after, stays there until
        // another animation replaces it.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 1000);
        animation.setDuration(900);
        animation.setRepeatCount(0);
        animation.setRepeatMode(Animation.RESTART);
        animation.setFillAfter(true);
        myLayout.startAnimation(animation);
    }

    private void setAnimationMoveBackFromBottom(LinearLayoutCompat myLayout) {
        // This mirrors the move down: it starts 1000 pixels below and ends at the layout's own
        // position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 1000, 0);
        animation.setDuration(900);
        animation.setRepeatCount(0);
        animation.setRepeatMode(Animation.RESTART);
        animation.setFillAfter(true);
        myLayout.startAnimation(animation);
    }
}
