// Stand-in for Firebase Authentication's AuthResult (not served).
package com.google.firebase.auth;

public interface AuthResult {
  FirebaseUser getUser();
}
