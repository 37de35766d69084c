/*
 * An empty activity that adds nothing to AppCompatActivity's behavior.
 */
package com.cyleto.pes4.soccer;

import android.support.v7.app.AppCompatActivity;

public class AC1 extends AppCompatActivity {
}
