// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PageDto {
    private Integer first;
    private Integer size;
}
