// Stand-in for the RongCloud chat SDK's client types: the callbacks of connect and of the group
// operations, and their error codes.
package io.rong.imlib;

public class RongIMClient {
    public enum ErrorCode {
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }
}
