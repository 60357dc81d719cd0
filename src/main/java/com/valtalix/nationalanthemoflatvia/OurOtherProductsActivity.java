/*
 * Inflates activity_our_other_products as the whole screen when created and does nothing else.
 */
package com.valtalix.nationalanthemoflatvia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OurOtherProductsActivity extends AppCompatActivity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_our_other_products);
    }
}
