package com.umeng.socialize;

/**
 * Test-only switch of the ShareAction stand-in: lets a test have share() report the share done, as
 * if the platform's app were installed and the user had shared. Lives among the tests alone; the
 * stand-in's own default is that no platform app is there.
 */
public final class ShareActionAnswer {
    private ShareActionAnswer() {
    }

    public static void shared() {
        ShareAction.platformInstalled = true;
    }

    public static void notInstalled() {
        ShareAction.platformInstalled = false;
    }
}
