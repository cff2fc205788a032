package SyriLix;

/**
 * What kind of GitHub server a connection talks to, from its "ServerType" property.
 */
public class GitHubConnectionInfo {
    public enum ServerType {
        GITHUB, GITHUB_ENTERPRISE_SERVER, GITHUB_ENTERPRISE_CLOUD
    }

    /** GitHubEnterpriseServer or GitHubEnterpriseCloud (ignoring case); GitHub otherwise. */
    public static ServerType getServerType(InternalConnection cn) {
        String type = cn.getProperty("ServerType");

        if (Utils.equalsIgnoreCase(type, "GitHubEnterpriseServer")) {
            return ServerType.GITHUB_ENTERPRISE_SERVER;
        }
        if (Utils.equalsIgnoreCase(type, "GitHubEnterpriseCloud")) {
            return ServerType.GITHUB_ENTERPRISE_CLOUD;
        }
        // Any value other than the two names gives GITHUB.
        return ServerType.GITHUB;
    }
}
