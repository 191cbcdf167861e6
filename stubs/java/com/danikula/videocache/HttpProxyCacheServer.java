// Stands in for AndroidVideoCache's HttpProxyCacheServer: a pass-through that caches nothing; the player
// reads the original URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public static final class Builder {
        public Builder(Context context) {
        }

        /** Nothing is cached, so the size has no effect. */
        public Builder maxCacheSize(long bytes) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** No server runs here, so there is nothing to stop. */
    public void shutdown() {
    }
}
