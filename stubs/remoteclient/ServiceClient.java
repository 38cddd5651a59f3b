// Stands in for a Play services client bound to one service.
package remoteclient;

import api.ApiClient;

public class ServiceClient implements ApiClient {
    private final Object service;

    public ServiceClient(Object service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
