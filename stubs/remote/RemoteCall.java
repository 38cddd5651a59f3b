// Stands in for Play services' remote call: runs against a client and reports to a completion.
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
