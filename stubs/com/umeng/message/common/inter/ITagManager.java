// Stand-in for UMeng push's tag result type (the app reads nothing of it).
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
