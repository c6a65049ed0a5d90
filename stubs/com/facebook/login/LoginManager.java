// Stand-in for Facebook's sign-in.
package com.facebook.login;

import android.app.Activity;

public class LoginManager {
    public static String[] account;
    public static String error;

    public static String[] logIn(Activity activity) {
        if (error != null)
            throw new IllegalStateException(error);
        return account;
    }
}
