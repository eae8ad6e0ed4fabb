/*
 * Declares the JAX-RS contract for supplier statistics under the path fournisseurs. It has four
 * POST operations, each taking a JSON request DTO; three return JSON and the count returns plain
 * text. Each operation has a pair of constants: an identifier that names it and a sub-path where
 * it is mounted, so par-filtre is reached at fournisseurs/par-filtre. The filtered requests share
 * their filter and audit fields through AbstractByFilterRequestDto, while the aggregate request
 * carries only audit fields. SupplierClient fills these DTOs and passes the identifiers to its
 * executors.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;
import static jakarta.ws.rs.core.MediaType.TEXT_PLAIN;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * <p>
 * Gestion des fournisseurs
 * </p>
 */
@Path(SupplierService.PATH)
@Tag(name = "Gestion des fournisseurs")
public interface SupplierService extends SpecificService {

    /**
     * Fields of an interface are implicitly public static final, so these constants can be used
     * directly inside the annotations below.
     */
    String PATH = "fournisseurs";

    /**
     * Each _IDENTIFIER names an operation, and the _PATH beside it is the sub-path appended to
     * PATH.
     */
    String GET_BY_FILTER_IDENTIFIER = "OBTENTION_FOURNISSEURS_PAR_FILTRE";
    String GET_BY_FILTER_PATH = "par-filtre";
    String COUNT_BY_FILTER_IDENTIFIER = "COMPTE_FOURNISSEURS_PAR_FILTRE";
    String COUNT_BY_FILTER_PATH = "compte-par-filtre";
    String GET_CHART_BY_FILTER_IDENTIFIER = "OBTENTION_GRAPHIQUE_FOURNISSEURS_PAR_FILTRE";
    String GET_CHART_BY_FILTER_PATH = "graphique-par-filtre";
    String GET_ALL_FEATURES_EXECUTION_AGGREGATE_IDENTIFIER = "OBTENTION_TOUS_AGGREGAT_EXECUTION_FONCTIONNALITE_FOURNISSEURS";
    String GET_ALL_FEATURES_EXECUTION_AGGREGATE_BY_REPORT_PATH = "tous-aggregat-execution-fonctionnalite";

    @POST @Path(value = GET_BY_FILTER_PATH) @Consumes(value = APPLICATION_JSON) @Produces(APPLICATION_JSON) Response getByFilter(GetByFilterRequestDto request);
    /**
     * The count comes back as a plain-text body rather than a JSON document.
     */
    @POST @Path(value = COUNT_BY_FILTER_PATH) @Consumes(value = APPLICATION_JSON) @Produces(TEXT_PLAIN) Response countByFilter(CountByFilterRequestDto request);
    @POST @Path(value = GET_CHART_BY_FILTER_PATH) @Consumes(value = APPLICATION_JSON) @Produces(APPLICATION_JSON) Response getChartByFilter(GetChartByFilterRequestDto request);
    @POST @Path(value = GET_ALL_FEATURES_EXECUTION_AGGREGATE_BY_REPORT_PATH) @Consumes(value = APPLICATION_JSON) @Produces(APPLICATION_JSON) Response getAllFeaturesExecutionAggregate(GetAllFeaturesExecutionAggregateRequestDto request);

    /**
     * Shared base of the filtered requests; the auditWho and auditSession entries in the property
     * order come from AbstractAuditedRequestJsonDto.
     */
    @Getter @Setter
    @JsonbPropertyOrder({"filter","auditWho","auditSession"})
    abstract class AbstractByFilterRequestDto extends AbstractAuditedRequestJsonDto {

        // Serialised as "filtre"; the filter's own fields then appear inside it as rapport,
        // dateDebut and dateFin.
        @JsonbProperty(SupplierService.AbstractByFilterRequestDto.JSON_FILTER) private SupplierFilterDto filter;

        public static final String FIELD_FILTER = "filter";
        public static final String JSON_FILTER = "filtre";
    }

    /**
     * Only the list request adds paging, while the count and chart requests send the same filter
     * without a page.
     */
    @Getter @Setter
    @JsonbPropertyOrder({"filter","page","auditWho","auditSession"})
    class GetByFilterRequestDto extends AbstractByFilterRequestDto {
        @JsonbProperty(SupplierService.GetByFilterRequestDto.JSON_PAGE) private PageDto page;

        public static final String FIELD_PAGE = "page";
        public static final String JSON_PAGE = "page";
    }

    @Getter @Setter
    @JsonbPropertyOrder({"filter","page","auditWho","auditSession"})
    class GetByFilterResponseDto extends AbstractResponseDto {
        // The list of suppliers is written as donnees; count, an Integer, and total, a Long, are
        // written as compte and total.
        @JsonbProperty(SupplierService.GetByFilterResponseDto.JSON_DATAS) private List<SupplierDto> datas;
        @JsonbProperty(SupplierService.GetByFilterResponseDto.JSON_COUNT) private Integer count;
        @JsonbProperty(SupplierService.GetByFilterResponseDto.JSON_TOTAL) private Long total;


        public static final String FIELD_DATAS = "datas";
        public static final String FIELD_COUNT = "count";
        public static final String FIELD_TOTAL = "total";

        public static final String JSON_DATAS = "donnees";
        public static final String JSON_COUNT = "compte";
        public static final String JSON_TOTAL = "total";
    }

    /**
     * Adds no fields, giving the count endpoint its own request type that carries the inherited
     * filter and audit data.
     */
    class CountByFilterRequestDto extends AbstractByFilterRequestDto {

    }

    class GetChartByFilterRequestDto extends AbstractByFilterRequestDto implements Serializable {

    }

    /**
     * Extends the audited base directly rather than AbstractByFilterRequestDto, so this request
     * has no filter field.
     */
    class GetAllFeaturesExecutionAggregateRequestDto extends AbstractAuditedRequestJsonDto {

    }

}
