// Stands in for a Play services API client: hands out its bound service.
package api;

public interface ApiClient {
    Object getService();
}
