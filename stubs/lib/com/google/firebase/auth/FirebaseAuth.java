// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served): the e-mail sign-in is checked by the app's backend (the server that the system property belnoro.api.url names, POST tokens with grant_type password), whose access token is the user's ID token; the other sign-ins fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();
  private static final Executor NETWORK = Executors.newSingleThreadExecutor();
  private volatile FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    String server = System.getProperty("belnoro.api.url");
    if (server == null) {
      return unavailable();
    }
    return Tasks.call(NETWORK, () -> {
      HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/tokens").openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      String body = new JSONObject().put("grant_type", "password").put("email", email).put("password", password).toString();
      try (OutputStream out = c.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
      if (c.getResponseCode() != 200) {
        throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "wrong e-mail or password");
      }
      String answer;
      try (InputStream in = c.getInputStream()) {
        answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      SignedInUser user = new SignedInUser(new JSONObject(answer).getString("access_token"));
      currentUser = user;
      return (AuthResult) () -> user;
    });
  }

  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    return unavailable();
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    return unavailable();
  }

  public Task<AuthResult> signInWithCustomToken(String token) {
    return unavailable();
  }

  public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
    return unavailable();
  }

  public void signOut() {
    currentUser = null;
  }

  static <T> Task<T> unavailable() {
    return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "sign-in service not available"));
  }

  /** The user signed in by e-mail: the backend's access token is the ID token. */
  private static final class SignedInUser extends FirebaseUser {
    private final String token;

    SignedInUser(String token) {
      this.token = token;
    }

    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
      return Tasks.forResult(new GetTokenResult(token));
    }

    @Override
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
      return unavailable();
    }

    @Override
    public Task<AuthResult> unlink(String provider) {
      return unavailable();
    }

    @Override
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
      return Tasks.forResult(null);
    }
  }
}
