/*
 * Holds one shared AppComponents value for sign-in, built once when the class loads from a label
 * string and two helper objects that it creates itself.
 */
package app.auth;

import app.core.AppComponents;
import app.input.SurroundingTextDeleter;
import app.util.HandleClipContinuation;

public abstract class AuthConstants {
    public static final AppComponents signInApi;

    static {
        // Both helpers are created only here and passed straight into the AppComponents
        // constructor, so nothing else keeps a reference to them.
        SurroundingTextDeleter textDeleter = new SurroundingTextDeleter(4);
        HandleClipContinuation clipContinuation = new HandleClipContinuation(2);
        AppComponents signInApiClient =
                new AppComponents("Auth.GOOGLE_SIGN_IN_API", clipContinuation, textDeleter);
        signInApi = signInApiClient;
    }
}
