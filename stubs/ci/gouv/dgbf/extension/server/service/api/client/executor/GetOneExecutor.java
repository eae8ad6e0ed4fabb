// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetOneExecutor<T> extends Executor<T> {
    public GetOneExecutor(Class<T> resultClass, String identifier) {
        super(resultClass, identifier);
    }
}
