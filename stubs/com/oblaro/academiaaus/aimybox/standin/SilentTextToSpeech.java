// Stand-in for the voice assistant's speech synthesis service, which can't be had here: it speaks
// nothing and keeps the last text it was given to speak.
package com.oblaro.academiaaus.aimybox.standin;

public class SilentTextToSpeech {

    private String lastSpoken;

    /**
     * Plays no audio; only keeps the text.
     */
    public void speak(String text) {
        lastSpoken = text;
    }

    public String getLastSpoken() {
        return lastSpoken;
    }
}
