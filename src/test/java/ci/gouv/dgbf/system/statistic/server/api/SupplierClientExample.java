/*
 * Command-line demo that points SupplierClient at the server URL given as the first argument,
 * builds a filter from an optional report name and date bounds, then prints the result of each of
 * the four client calls as JSON.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.time.LocalDateTime;

public class SupplierClientExample {

    public static void main(String[] args) {
        System.setProperty("server.url", args[0]);
        SupplierFilterDto filter = new SupplierFilterDto();
        // Report.valueOf throws IllegalArgumentException for a name that is not a constant; dates
        // must be in ISO form, for example 2026-01-01T00:00.
        if (args.length > 1) filter.setReport(Report.valueOf(args[1]));
        if (args.length > 2) filter.setFromDate(LocalDateTime.parse(args[2]));
        if (args.length > 3) filter.setToDate(LocalDateTime.parse(args[3]));
        SupplierClient client = new SupplierClient();
        Jsonb jsonb = JsonbBuilder.create();
        System.out.println(jsonb.toJson(client.getByFilter(filter, null, "exemple", null)));
        System.out.println(jsonb.toJson(client.countByFilter(filter, "exemple", null)));
        System.out.println(jsonb.toJson(client.getChartByFilter(filter, "exemple", null)));
        System.out.println(jsonb.toJson(client.getAllFeaturesExecutionAggregate("exemple", null)));
    }
}
