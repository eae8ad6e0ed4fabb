// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetIntegerExecutor extends Executor<Integer> {
    public GetIntegerExecutor(String identifier) {
        super(Integer.class, identifier);
    }
}
