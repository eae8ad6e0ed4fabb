// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class Executor<T> {
    private final Class<T> resultClass;
    private final String identifier;

    public T execute(Supplier<Response> call) {
        Response response = call.get();
        if (response.getStatus() >= 400)
            throw new WebApplicationException(identifier + " : " + response.readEntity(String.class), response.getStatus());
        return response.readEntity(resultClass);
    }
}
