// Stand-in for ShareSDK's store of a platform's signed-in account: the platform's name and the
// account that its sign-in authorised, empty until then and after removeAccount.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    private String userId = "", userName = "", token = "";

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void authorise(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return "";
    }

    public String getToken() {
        return token;
    }
}
