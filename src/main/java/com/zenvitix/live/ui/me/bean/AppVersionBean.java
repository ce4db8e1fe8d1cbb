/*
 * Holds the version check reply as Gson fills it, matching the keys in SerializedName; keys absent
 * from the reply leave fields null or 0.
 */
package com.zenvitix.live.ui.me.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The latest app version and the tags. */
public class AppVersionBean implements Serializable {
    @SerializedName("tagList")
    private List<TagInfo> tagList;
    @SerializedName("versionInfo")
    private VersionInfo versionInfo;

    public List<TagInfo> getTagList() {
        return tagList;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    /**
     * The nested types are Serializable too, because serializing the outer bean serializes them
     * along with it.
     */
    public static class VersionInfo implements Serializable {
        /** Null when nothing newer. */
        @SerializedName("versionName")
        private String versionName;
        /** 1 = forced. */
        @SerializedName("updateType")
        private int updateType;
        @SerializedName("content")
        private String content;
        @SerializedName("url")
        private String url;

        public String getVersionName() {
            return versionName;
        }

        /**
         * A missing updateType reads as 0, so not forced.
         */
        public int getUpdateType() {
            return updateType;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Has no fields, so each tag in the list deserializes to an empty object.
     */
    public static class TagInfo implements Serializable {
    }
}
