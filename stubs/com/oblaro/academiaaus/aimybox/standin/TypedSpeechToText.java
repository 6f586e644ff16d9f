// Stand-in for the voice assistant's speech recognition service, which can't be had here: the
// words come typed instead of spoken, and what is typed is what is heard.
package com.oblaro.academiaaus.aimybox.standin;

public class TypedSpeechToText {

    /**
     * Returns the text heard, which is the typed text without surrounding blanks.
     */
    public String recognise(String typed) {
        return typed.trim();
    }
}
