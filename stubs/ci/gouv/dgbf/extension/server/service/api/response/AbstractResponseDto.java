// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.response;

public abstract class AbstractResponseDto {
}
