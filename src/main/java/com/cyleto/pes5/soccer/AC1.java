/*
 * An activity with no members beyond those AppCompatActivity provides.
 */
package com.cyleto.pes5.soccer;

import android.support.v7.app.AppCompatActivity;

public class AC1 extends AppCompatActivity {
}
