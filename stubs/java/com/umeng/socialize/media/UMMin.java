/*
 * Stand-in for com.umeng.socialize.media.UMMin of the Umeng share SDK (not served by Maven
 * Central): a WeChat mini-program page to share (with a web url for old clients), with the
 * title, description and thumbnail of BaseMediaObject. Only the setters the app calls.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String webUrl;
    private String path = "";
    private String userName = "";

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    /** The page of the mini program, with its query. */
    public void setPath(String path) {
        this.path = path;
    }

    /** The original id of the mini program. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
