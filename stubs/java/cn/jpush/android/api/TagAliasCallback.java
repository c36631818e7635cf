// Stand-in for the JPush Android SDK (not served anywhere): the answer to setting an alias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** responseCode 0 is success. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
