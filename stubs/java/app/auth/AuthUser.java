package app.auth;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Auth's signed-in user (FirebaseUser) under the name the app's files import:
 * the app it belongs to, the profile the sign-in screens send to the backend, and the id token that
 * FirebaseAuth hands out for it. Sign-in is not rebuilt: whoever links a credential makes the user.
 */
public class AuthUser {
    private final FirebaseApp firebaseApp;
    private final String displayName;
    private final String email;
    private final String phone;
    private final String photoUrl;
    private final String idToken;

    public AuthUser(FirebaseApp firebaseApp, String displayName, String email, String phone, String photoUrl, String idToken) {
        this.firebaseApp = firebaseApp;
        this.displayName = displayName;
        this.email = email;
        this.phone = phone;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    public FirebaseApp getFirebaseApp() {
        return firebaseApp;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /** The token FirebaseAuth gives for this user; null when it has none. */
    public String getIdToken() {
        return idToken;
    }
}
