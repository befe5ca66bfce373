package com.milavik.boiteaquestion;

/** Truth screen: the dare screen with the truth questions. */
public class activity_verite extends activity_action {
    {
        questions = R.array.verites;
    }
}
