// Stands in for the Facebook SDK's AccessTokenTracker: hears each change of the current access token
// from its creation on.
package com.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class AccessTokenTracker {
    private static final Set<AccessTokenTracker> trackers = Collections.newSetFromMap(new WeakHashMap<>());

    public AccessTokenTracker() {
        synchronized (trackers) {
            trackers.add(this);
        }
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    static void changed(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        ArrayList<AccessTokenTracker> list;
        synchronized (trackers) {
            list = new ArrayList<>(trackers);
        }
        for (AccessTokenTracker t : list) t.onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken);
    }
}
