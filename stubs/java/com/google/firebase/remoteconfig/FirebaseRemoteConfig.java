// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig, not served here): flags
// read from the values last activated. No config server exists, so a fetch brings no new values
// and every flag keeps its default (false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, Boolean> fetched = new HashMap<>();

  private final Map<String, Boolean> active = new HashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public synchronized boolean getBoolean(String key) {
    Boolean value = active.get(key);
    return value != null && value;
  }

  /**
   * Nothing to fetch from: the task succeeds and the fetched values stay as they were.
   */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    // The interval is ignored here, whereas Firebase uses it to decide whether cached values are
    // recent enough to skip a fetch.
    return Tasks.forResult(null);
  }

  /**
   * Makes the fetched values active; the task's result tells whether anything changed.
   */
  public synchronized Task<Boolean> activate() {
    boolean changed = !active.equals(fetched);
    active.clear();
    active.putAll(fetched);
    return Tasks.forResult(changed);
  }
}
