/*
 * Stand-in for com.qiniu.pili.droid.shortvideo.PLBuiltinFilter of the Qiniu short-video SDK (a
 * camera and encoder, not served by Maven Central): one of the SDK's built-in colour filters, a
 * picture in the app's assets named after the filter. Only the members the app calls: getName and
 * getAssetFilePath. PLShortVideoRecorder hands them out.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLBuiltinFilter {

    private String name;
    private String assetFilePath;

    PLBuiltinFilter(String name, String assetFilePath) {
        this.name = name;
        this.assetFilePath = assetFilePath;
    }

    /** The filter's file name, e.g. "none.png" for the filter that changes nothing. */
    public String getName() {
        return name;
    }

    /** Path of the filter's picture inside the app's assets. */
    public String getAssetFilePath() {
        return assetFilePath;
    }
}
