// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {
}
