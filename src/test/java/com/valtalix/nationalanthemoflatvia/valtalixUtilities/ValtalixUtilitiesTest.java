/*
 * Checks area unit conversion results, Latin numerals produced as digits are typed onto a number,
 * and the final alpha of the fade animations, using Robolectric's Application as the context for
 * views.
 */
package com.valtalix.nationalanthemoflatvia.valtalixUtilities;

import static org.junit.Assert.assertEquals;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValtalixUtilitiesTest {

    @Test
    public void areaConversion() {
        ValtalixAreaConvertion convertion = new ValtalixAreaConvertion();
        // 2 hectares give 20000 square meters and 1 square mile 640 acres, with results returned
        // as strings of a double.
        assertEquals("20000.0", convertion.fillingDestinationNum("hectare", "squareMeter", "2"));
        assertEquals("640.0", convertion.fillingDestinationNum("squareMile", "acre", "1"));
        assertEquals("0.01", convertion.fillingDestinationNum("hectare", "squareKilometer", "1"));
        // A furlong to acre request comes back as 0.0.
        assertEquals("0.0", convertion.fillingDestinationNum("furlong", "acre", "1"));
    }

    // types key after number, as the keypad does, and gives back the number and its Latin numeral
    private String type(String number, String key) {
        TextView numberView = new TextView(RuntimeEnvironment.getApplication());
        TextView latinView = new TextView(RuntimeEnvironment.getApplication());
        numberView.setText(number);
        new EngToLatin().setLatinNumberText(key, numberView, latinView);
        return numberView.getText() + " " + latinView.getText();
    }

    @Test
    public void latinNumerals() {
        assertEquals("199 CXCIX", type("19", "9"));
        assertEquals("1999 MCMXCIX", type("199", "9"));
        // From 4000 up the thousands are wrapped in parentheses, but a thousands digit of 1 to 3
        // stays outside as plain M: 112000 is (CX)MM, while 114000 keeps all 114 inside as (CXIV).
        assertEquals("14000 (XIV)", type("1400", "0"));
        assertEquals("101000 (C)M", type("10100", "0"));
        assertEquals("112000 (CX)MM", type("11200", "0"));
        assertEquals("114000 (CXIV)", type("11400", "0"));
        assertEquals("1001000 (M)M", type("100100", "0"));
        assertEquals("1100000 (MC)", type("110000", "0"));
    }

    @Test
    public void latinNumeralsStopAtFourMillion() {
        // Typing 0 onto 400000 reaches the 4000000 limit, written (MMMM); typing 5 would pass it,
        // so the number and numeral stay as they were.
        assertEquals("4000000 (MMMM)", type("400000", "0"));
        assertEquals("400000 (CD)", type("400000", "5"));
        assertEquals("400001 (CD)I", type("400001", "5"));
    }

    // the layout's animation at the moment it ends
    private float alphaAtEnd(LinearLayoutCompat layout) {
        Animation animation = layout.getAnimation();
        // Starting at 0 and sampling at computeDurationHint gives the transformation at the
        // animation's last moment.
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(animation.computeDurationHint(), transformation);
        return transformation.getAlpha();
    }

    @Test
    public void fadeInEndsShownAndFadeOutEndsHidden() {
        ValtalixAnimations animations = new ValtalixAnimations();
        LinearLayoutCompat layout = new LinearLayoutCompat(RuntimeEnvironment.getApplication(), null);
        animations.setFadeInAnimation(layout);
        // Fade in ends fully opaque and fade out fully transparent.
        assertEquals(1f, alphaAtEnd(layout), 0.001f);
        animations.setFadeOutAnimation(layout);
        assertEquals(0f, alphaAtEnd(layout), 0.001f);
    }
}
