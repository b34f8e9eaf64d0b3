package usercenter;

/**
 * 用户中心服务配置: the business id and secret the user centre signs its requests with, and
 * whether it talks to the test server.
 */
public class ServerConfig {

    private static volatile ServerConfig instance;

    private boolean test;
    private String userName;
    private String secret;

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        if (instance == null) {
            synchronized (ServerConfig.class) {
                if (instance == null) {
                    instance = new ServerConfig();
                }
            }
        }
        return instance;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
