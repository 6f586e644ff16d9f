/*
 * A shared superclass whose only member is a constructor taking a context, so subclasses can call
 * super(context).
 */
package com.oblaro.academiaaus.managers;

import android.content.Context;

/**
 * Common base of the classes that work for a screen with its context (Translation, LoginManager,
 * SwitchStudentManager, APIManager). Each subclass keeps its own reference to the context, so this
 * constructor stores nothing.
 */
public class MyBaseClass {

    public MyBaseClass(Context context) {
    }
}
