// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served): no sign-in service, so no user is held and each sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public FirebaseUser getCurrentUser() {
    return null;
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    return unavailable();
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

  public void signOut() {}

  static <T> Task<T> unavailable() {
    return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "sign-in service not available"));
  }
}
