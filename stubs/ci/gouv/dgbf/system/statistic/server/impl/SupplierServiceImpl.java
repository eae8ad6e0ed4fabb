// Stand-in for the statistic server, another program: serves SupplierService over a list of suppliers.
package ci.gouv.dgbf.system.statistic.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.statistic.server.api.ChartDto;
import ci.gouv.dgbf.system.statistic.server.api.FeaturesExecutionAggregateDto;
import ci.gouv.dgbf.system.statistic.server.api.FunctionalityExecutionDto;
import ci.gouv.dgbf.system.statistic.server.api.Report;
import ci.gouv.dgbf.system.statistic.server.api.SupplierDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierFilterDto;
import ci.gouv.dgbf.system.statistic.server.api.SupplierService;

import com.sun.net.httpserver.HttpServer;

import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

@RequiredArgsConstructor
public class SupplierServiceImpl implements SupplierService {
    private final List<SupplierDto> suppliers;

    public static HttpServer start(int port, String file) throws IOException {
        List<SupplierDto> suppliers = JsonbBuilder.create().fromJson(Files.readString(Path.of(file)),
                new ArrayList<SupplierDto>() {}.getClass().getGenericSuperclass());
        return JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"),
                new ResourceConfig().register(new SupplierServiceImpl(suppliers)));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("http://localhost:" + start(Integer.parseInt(args[0]), args[1]).getAddress().getPort() + "/");
    }

    private static LocalDateTime date(SupplierDto supplier, Report report) {
        if (report == Report.EFOURNISSEUR_ACCOUNT_CREATION)
            return supplier.getEfournisseurAccountCreationDate();
        return supplier.getEfournisseurConnexion() == null ? null : supplier.getEfournisseurConnexion().getLastDate();
    }

    private List<SupplierDto> match(SupplierFilterDto filter) {
        if (filter == null || filter.getReport() == null)
            return suppliers;
        return suppliers.stream().filter(supplier -> {
            LocalDateTime date = date(supplier, filter.getReport());
            return date != null && (filter.getFromDate() == null || !date.isBefore(filter.getFromDate()))
                    && (filter.getToDate() == null || !date.isAfter(filter.getToDate()));
        }).toList();
    }

    @Override
    public Response getByFilter(GetByFilterRequestDto request) {
        List<SupplierDto> matching = match(request.getFilter());
        PageDto page = request.getPage();
        var datas = matching.stream().skip(page == null || page.getFirst() == null ? 0 : page.getFirst())
                .limit(page == null || page.getSize() == null ? Long.MAX_VALUE : page.getSize()).toList();
        for (SupplierDto supplier : datas)
            if (supplier.getEfournisseurAccountCreationDate() != null)
                supplier.setEfournisseurAccountCreationDateAsString(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(supplier.getEfournisseurAccountCreationDate()));
        GetByFilterResponseDto response = new GetByFilterResponseDto();
        response.setDatas(datas);
        response.setCount(datas.size());
        response.setTotal((long) matching.size());
        return Response.ok(response).build();
    }

    @Override
    public Response countByFilter(CountByFilterRequestDto request) {
        return Response.ok(match(request.getFilter()).size()).build();
    }

    @Override
    public Response getChartByFilter(GetChartByFilterRequestDto request) {
        SupplierFilterDto filter = request.getFilter();
        if (filter == null || filter.getReport() == null)
            return Response.status(Response.Status.BAD_REQUEST).type("text/plain").entity("Le rapport est obligatoire").build();
        var counts = match(filter).stream().collect(Collectors.groupingBy(
                supplier -> YearMonth.from(date(supplier, filter.getReport())).toString(), TreeMap::new, Collectors.counting()));
        ChartDto chart = new ChartDto();
        chart.setLabels(new ArrayList<>(counts.keySet()));
        chart.setValues(new ArrayList<>(counts.values()));
        return Response.ok(chart).build();
    }

    @Override
    public Response getAllFeaturesExecutionAggregate(GetAllFeaturesExecutionAggregateRequestDto request) {
        FeaturesExecutionAggregateDto aggregate = new FeaturesExecutionAggregateDto();
        aggregate.setEfournisseurAccountCreation(execution(Report.EFOURNISSEUR_ACCOUNT_CREATION,
                suppliers.stream().filter(supplier -> supplier.getEfournisseurAccountCreationDate() != null).count()));
        aggregate.setEfournisseurConnexion(execution(Report.EFOURNISSEUR_CONNEXION,
                suppliers.stream().map(SupplierDto::getEfournisseurConnexion).filter(Objects::nonNull)
                        .mapToLong(FunctionalityExecutionDto::getCount).sum()));
        return Response.ok(aggregate).build();
    }

    private FunctionalityExecutionDto execution(Report report, long count) {
        FunctionalityExecutionDto execution = new FunctionalityExecutionDto();
        execution.setCount(count);
        execution.setLastDate(suppliers.stream().map(supplier -> date(supplier, report)).filter(Objects::nonNull)
                .max(Comparator.naturalOrder()).orElse(null));
        return execution;
    }
}
