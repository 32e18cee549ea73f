// Stand-in for Firebase Authentication's FirebaseUser (not served): the signed-in user's calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
  public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

  public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);

  public abstract Task<AuthResult> unlink(String provider);

  public abstract Task<Void> updateProfile(UserProfileChangeRequest request);
}
