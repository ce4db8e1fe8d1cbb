// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served):
// a local proxy that caches videos while they play. This one caches nothing and hands back the
// URL it can serve, which is the original one.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context ctx) {
    }

    /** The URL to play url through; here url itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}
