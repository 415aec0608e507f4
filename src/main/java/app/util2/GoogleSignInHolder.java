package app.util2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Holds the Google sign-in options the app signs users in with (profile and e-mail), shared by
 * the screens through instance.
 */
public class GoogleSignInHolder {
    public static GoogleSignInHolder instance;

    public final GoogleSignInOptions signInOptions =
            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
}
