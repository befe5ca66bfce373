/*
 * Shows the home screen: starts the Mobile Ads SDK, loads one banner ad, and gives three buttons a
 * custom script font. Each button's click listener calls one of three public methods, and each
 * method opens its own screen with an explicit intent. No state passes between screens; each
 * intent carries no extras, and this activity stays under the new screen on the back stack.
 */
package com.milavik.boiteaquestion;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    Button buttonAction;
    Button buttonVerite;
    Button buttonContact;

    public AdView mAdView1;
    private AdRequest adRequest;

    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The SDK is initialized before the banner's first load request, with the app identifier
        // read from a string resource.
        MobileAds.initialize(this, getResources().getString(R.string.initializeMobileAds));

        //My ad Banner1
        mAdView1 = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The request comes from a default builder with no targeting extras, and the banner loads
        // once per onCreate.
        mAdView1.loadAd(adRequest);

        // The typeface is loaded from the assets folder once and shared by all three buttons
        // below.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "DancingScript-Regular.otf");

        buttonAction = findViewById(R.id.Button1);
        buttonAction.setTypeface(customFont);
        // Each listener only delegates, so the same screens can also be opened by calling the
        // public open methods directly.
        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity1();
            }
        });

        buttonVerite = findViewById(R.id.Button2);
        buttonVerite.setTypeface(customFont);
        buttonVerite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity2();
            }
        });

        buttonContact = findViewById(R.id.btnAdd);
        buttonContact.setTypeface(customFont);
        buttonContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity3();
            }
        });

	}

    /**
     * These three methods differ only in their target class.
     */
    public void openActivity1(){
        Intent intent = new Intent(this, activity_action.class);
        startActivity(intent);
    }

    public void openActivity2(){
        Intent intent = new Intent(this, activity_verite.class);
        startActivity(intent);
    }

    public void openActivity3(){
        Intent intent = new Intent(this, activity_contact.class);
        startActivity(intent);
    }

}
