/*
 * Starts an in-process supplier server from a JSON fixture, points SupplierClient at it through
 * the server.url property, and checks each client call against the fixture's suppliers. The static
 * setup runs once before any test, so all tests share one server and one data set; the filter
 * helper turns null date strings into null bounds.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.statistic.server.impl.SupplierServiceImpl;

import jakarta.ws.rs.WebApplicationException;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SupplierClientTest {
    SupplierClient client = new SupplierClient();

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the returned
        // server to build the URL.
        int port = SupplierServiceImpl.start(0, "stubs/suppliers.json").getAddress().getPort();
        System.setProperty("server.url", "http://localhost:" + port + "/");
    }

    static SupplierFilterDto filter(Report report, String fromDate, String toDate) {
        SupplierFilterDto filter = new SupplierFilterDto();
        filter.setReport(report);
        filter.setFromDate(fromDate == null ? null : LocalDateTime.parse(fromDate));
        filter.setToDate(toDate == null ? null : LocalDateTime.parse(toDate));
        return filter;
    }

    @Test
    void getByFilter() {
        PageDto page = new PageDto();
        page.setFirst(1);
        page.setSize(1);
        // First 1 and size 1 skip one matching supplier and return the next; two suppliers were
        // created in January, so one comes back out of a total of 2.
        var response = client.getByFilter(filter(Report.EFOURNISSEUR_ACCOUNT_CREATION, "2026-01-01T00:00", "2026-01-31T23:59"), page, "test", null);
        assertEquals(1, response.getCount());
        assertEquals(2L, response.getTotal());
        assertEquals("F002", response.getDatas().get(0).getCode());
        assertEquals("25/01/2026 14:00", response.getDatas().get(0).getEfournisseurAccountCreationDateAsString());
    }

    @Test
    void countByFilter() {
        assertEquals(2, client.countByFilter(filter(Report.EFOURNISSEUR_CONNEXION, "2026-02-15T09:15", null), "test", null));
        assertEquals(1, client.countByFilter(filter(Report.EFOURNISSEUR_CONNEXION, null, "2026-02-15T09:15"), "test", null));
        // A null filter counts every supplier, 3 in the fixture.
        assertEquals(3, client.countByFilter(null, "test", null));
    }

    @Test
    void getChartByFilter() {
        ChartDto chart = client.getChartByFilter(filter(Report.EFOURNISSEUR_ACCOUNT_CREATION, null, null), "test", null);
        assertEquals(List.of("2026-01", "2026-02"), chart.getLabels());
        assertEquals(List.of(2L, 1L), chart.getValues());
        // A filter without a report is rejected with an error status; the exception message is the
        // service identifier, a colon and the server's text.
        var exception = assertThrows(WebApplicationException.class, () -> client.getChartByFilter(new SupplierFilterDto(), "test", null));
        assertEquals(SupplierService.GET_CHART_BY_FILTER_IDENTIFIER + " : Le rapport est obligatoire", exception.getMessage());
    }

    @Test
    void getAllFeaturesExecutionAggregate() {
        FeaturesExecutionAggregateDto aggregate = client.getAllFeaturesExecutionAggregate("test", null);
        assertEquals(3L, aggregate.getEfournisseurAccountCreation().getCount());
        assertEquals(LocalDateTime.parse("2026-02-03T16:45"), aggregate.getEfournisseurAccountCreation().getLastDate());
        // 7 is larger than the number of suppliers, so it is a total of executions, not a count of
        // suppliers.
        assertEquals(7L, aggregate.getEfournisseurConnexion().getCount());
        assertEquals(LocalDateTime.parse("2026-03-02T10:00"), aggregate.getEfournisseurConnexion().getLastDate());
    }
}
