// Stand-in for UMeng push's tag manager: keeps the device's tags in memory and answers through
// the callback.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    private static final int MAX_TAGS = 1024;
    private final Set<String> tags = new LinkedHashSet<>();

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void add(TCallBack callBack, String... newTags) {
        boolean ok;
        synchronized (tags) {
            Set<String> next = new LinkedHashSet<>(tags);
            next.addAll(Arrays.asList(newTags));
            ok = next.size() <= MAX_TAGS;
            if (ok) tags.addAll(next);
        }
        callBack.onMessage(ok, new ITagManager.Result());
    }
}
