// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served): the e-mail sign-in is checked and the e-mail sign-up made by the app's backend (the server that the system property belnoro.api.url names, POST tokens with grant_type password, POST users), whose access token is the user's ID token; the other sign-ins fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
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
    return call("POST", "tokens", Map.of("grant_type", "password", "email", email, "password", password), null, answer -> {
      SignedInUser user = new SignedInUser(answer.getString("access_token"), 0);
      currentUser = user;
      return (AuthResult) () -> user;
    });
  }

  /** The e-mail sign-up: the backend makes the user (POST users) and answers its tokens and id. */
  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    return call("POST", "users", Map.of("email", email, "password", password), null, answer -> {
      SignedInUser user = new SignedInUser(answer.getString("access_token"), answer.getLong("user_id"));
      currentUser = user;
      return (AuthResult) () -> user;
    });
  }

  interface Answer<T> {
    T from(JSONObject answer) throws Exception;
  }

  /** One call to the backend (the system property belnoro.api.url), its answer read on the network thread; an error status fails the task as Firebase would. */
  static <T> Task<T> call(String method, String path, Map<String, String> body, String token, Answer<T> answer) {
    String server = System.getProperty("belnoro.api.url");
    if (server == null) {
      return unavailable();
    }
    return Tasks.call(NETWORK, () -> {
      HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/" + path).openConnection();
      c.setRequestMethod(method);
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      if (token != null) {
        c.setRequestProperty("Authorization", "Bearer " + token);
      }
      if (body != null) {
        try (OutputStream out = c.getOutputStream()) {
          out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
        }
      }
      int status = c.getResponseCode();
      if (status == 409) {
        throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
      }
      if (status == 422) {
        throw new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid.");
      }
      if (status != 200) {
        throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "wrong e-mail or password");
      }
      String text;
      try (InputStream in = c.getInputStream()) {
        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      return answer.from(text.isBlank() ? new JSONObject() : new JSONObject(text));
    });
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
    private final long id;

    SignedInUser(String token, long id) {
      this.token = token;
      this.id = id;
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

    /** The display name of a user just signed up goes to the backend as the user's first and last name. */
    @Override
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
      String name = request.getDisplayName() == null ? "" : request.getDisplayName().trim();
      if (id == 0 || name.isEmpty()) {
        return Tasks.forResult(null);
      }
      int space = name.indexOf(' ');
      Map<String, String> body = Map.of("firstName", space < 0 ? name : name.substring(0, space),
          "lastName", space < 0 ? "" : name.substring(space + 1).trim());
      return call("PUT", "users/" + id, body, token, answer -> null);
    }
  }
}
