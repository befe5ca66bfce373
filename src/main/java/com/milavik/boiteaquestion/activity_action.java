/*
 * Shows one random string from the array resource held in questions, set in an asset font;
 * subclasses such as activity_verite reassign questions in an instance initializer, which runs
 * before onCreate reads it.
 */
package com.milavik.boiteaquestion;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.Random;

/** Dare screen: shows one item of its array at random. */
public class activity_action extends AppCompatActivity {

    int questions = R.array.actions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action);

        String[] items = getResources().getStringArray(questions);
        TextView textQuestion = findViewById(R.id.textQuestion);
        textQuestion.setTypeface(Typeface.createFromAsset(getAssets(), "DancingScript-Regular.otf"));
        // nextInt(length) gives an index from 0 to length-1, so with 5 items any of 0..4; an empty
        // array makes it throw.
        textQuestion.setText(items[new Random().nextInt(items.length)]);
    }
}
