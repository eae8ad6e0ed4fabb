/*
 * Pairs a count with the latest date for one feature, serialized as nombre and derniereDate; both
 * fields are boxed, so either may be null.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter @JsonbPropertyOrder({"count","lastDate"})
public class FunctionalityExecutionDto implements Serializable {
    @JsonbProperty(JSON_COUNT) private Long count;
    // LocalDateTime carries no zone or offset.
    @JsonbProperty(JSON_LAST_DATE) private LocalDateTime lastDate;

    public static final String FIELD_COUNT = "count";
    public static final String FIELD_LAST_DATE = "lastDate";

    public static final String JSON_COUNT = "nombre";
    public static final String JSON_LAST_DATE = "derniereDate";
}
