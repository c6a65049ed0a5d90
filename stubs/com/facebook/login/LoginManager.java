// Stand-in for Facebook's sign-in.
package com.facebook.login;

public class LoginManager {
    public static String[] account;
    public static String error;

    /**
     * Returns at once, unlike the SDK's callback-based login.
     */
    public static String[] logIn() {
        if (error != null)
            throw new IllegalStateException(error);
        return account;
    }
}
