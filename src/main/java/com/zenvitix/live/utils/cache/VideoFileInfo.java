package com.zenvitix.live.utils.cache;

import java.io.Serializable;

/** A cached video file and when it was cached (epoch ms). */
public class VideoFileInfo implements Serializable {
    private String path;
    private long time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
