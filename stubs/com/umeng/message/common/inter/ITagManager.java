// Stand-in for UMeng push's tag result type.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public final String status;
        public final int remain;

        public Result(String status, int remain) {
            this.status = status;
            this.remain = remain;
        }
    }
}
