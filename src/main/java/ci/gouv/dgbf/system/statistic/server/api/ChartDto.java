/*
 * Holds chart data as two parallel lists, where the label at an index names the value at that same
 * index; labels are written first.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter @JsonbPropertyOrder({"labels","values"})
public class ChartDto implements Serializable {
    @JsonbProperty(JSON_LABELS) private List<String> labels;
    @JsonbProperty(JSON_VALUES) private List<Long> values;

    // FIELD_ constants name the Java properties, while JSON_ constants give their serialized keys.
    public static final String FIELD_LABELS = "labels";
    public static final String FIELD_VALUES = "values";

    public static final String JSON_LABELS = "libelles";
    public static final String JSON_VALUES = "valeurs";
}
