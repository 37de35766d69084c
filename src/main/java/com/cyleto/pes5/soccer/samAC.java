/*
 * Shows the ac_sam menu screen with rate, share and continue buttons and a banner ad. onCreate
 * first checks that the running package name equals the one joined from the five string fields,
 * and throws if it does not. After that check it sets the three button handlers, starts the
 * StartApp SDK and loads an AdMob banner. The rate and share buttons both lead to the store page
 * for this package, and b1 moves on to AC1.
 */
package com.cyleto.pes5.soccer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class samAC extends AppCompatActivity {
    /**
     * Joined as "co" + "m.cyleto" + ".p" + "es5.soc" + "cer", these fields give
     * "com.cyleto.pes5.soccer", which must equal the id in the store links below.
     */
    String soccerPart="es5.soc";String suffixPart="cer";
    String comPart="co";String pesPart=".p";String samPart="m.cyleto";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sam);
        // Crash on purpose when the package name does not match the expected one
        if (getPackageName().compareTo(comPart + samPart+ pesPart +soccerPart+ suffixPart) != 0) {
            String error = null;
            // Dereferencing null throws NullPointerException here, so the activity fails before
            // any button handler or ad code below runs.
            error.getBytes(); }
        final Button b1 = findViewById(R.id.b1);
        Button RATE = findViewById(R.id.RATE);
        RATE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The https store link opens in whichever app claims it, normally the store app or
                // a browser.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.cyleto.pes5.soccer")));
            }
        });

        Button SHARE = findViewById(R.id.SHARE);
        SHARE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating Intent and setting its action to Intent.ACTION_SEND
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                // The same store link appears in both the subject and the body, so targets that
                // drop the subject still get it.
                String shareBody ="Download PES EVOLUTION SOCCER NOW:  https://play.google.com/store/apps/details?id=com.cyleto.pes5.soccer";
                String shareSub = "https://play.google.com/store/apps/details?id=com.cyleto.pes5.soccer";
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Creating intent using Intent Chooser
                Intent intent = Intent.createChooser(myIntent, "Share using");
                startActivity(intent);

            }
        });







        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        AdView mAdView = findViewById(R.id.adView);
        // The request agent string only tags the request and does not change which ads are
        // returned.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);




        // Each press starts a new AC1 on top of this screen, which stays on the back stack.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(samAC.this, AC1.class);
                    startActivity(intent);
            }
        });


    }
}
