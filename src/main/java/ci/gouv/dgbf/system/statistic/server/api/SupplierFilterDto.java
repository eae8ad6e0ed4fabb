/*
 * Filter sent with supplier queries: a report and a from/to date pair, serialised under French
 * JSON names.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.time.LocalDateTime;
import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
@JsonbPropertyOrder({"report","fromDate","toDate"})
public class SupplierFilterDto {

    @JsonbProperty(JSON_REPORT) private Report report;
    @JsonbProperty(JSON_FROM_DATE) private LocalDateTime fromDate;
    @JsonbProperty(JSON_TO_DATE) private LocalDateTime toDate;

    public static final String FIELD_REPORT = "report";
    public static final String FIELD_FROM_DATE = "fromDate";
    public static final String FIELD_TO_DATE = "toDate";

    public static final String JSON_REPORT = "rapport";
    public static final String JSON_FROM_DATE = "dateDebut";
    public static final String JSON_TO_DATE = "dateFin";


    // Returns alternating name/value pairs keyed by the JSON names, {"rapport", report,
    // "dateDebut", fromDate, "dateFin", toDate}, keeping null values in place.
    public Object[] asLogInputs() {
        return new Object[]{JSON_REPORT, report, JSON_FROM_DATE, fromDate, JSON_TO_DATE, toDate};
    }

    @Override
    public String toString() {
        // With nothing set, this yields "[rapport, null, dateDebut, null, dateFin, null]".
        return Arrays.deepToString(asLogInputs());
    }

}
