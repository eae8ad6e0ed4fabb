// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.entity;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableNamableDto {
    private String identifier;
    private String code;
    private String name;
}
