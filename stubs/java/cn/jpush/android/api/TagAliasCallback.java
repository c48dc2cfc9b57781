/*
 * Stand-in for cn.jpush.android.api.TagAliasCallback of the JPush SDK (极光推送, not served by
 * Maven Central): the answer to JPushInterface.setAliasAndTags. Only the member the app
 * implements.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * responseCode 0 means the alias and tags were set; any other value is one of the SDK's error
     * codes (6001 ...). alias and tags are the ones the call passed.
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
