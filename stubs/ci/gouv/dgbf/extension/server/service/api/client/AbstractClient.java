// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.client;

import jakarta.ws.rs.client.ClientBuilder;

import java.lang.reflect.ParameterizedType;

import org.glassfish.jersey.client.proxy.WebResourceFactory;

public abstract class AbstractClient<S> {
    private transient S service;

    @SuppressWarnings("unchecked")
    protected S service() {
        if (service == null) {
            var type = (ParameterizedType) getClass().getGenericSuperclass();
            service = WebResourceFactory.newResource((Class<S>) type.getActualTypeArguments()[0],
                    ClientBuilder.newClient().target(System.getProperty("server.url")));
        }
        return service;
    }
}
