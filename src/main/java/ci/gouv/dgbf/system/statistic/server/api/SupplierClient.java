/*
 * Client-side wrapper that calls the supplier REST operations declared by SupplierService and
 * turns each reply into a typed result. Every operation has two overloads. One takes loose
 * arguments, fills the matching request DTO and forwards it to the other. That overload builds an
 * executor with the expected result type and an operation identifier, then hands it a lambda
 * around the remote call. The remote call happens only when execute runs that lambda, so the
 * executor decides how the call is made and how its reply is read.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.Executor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetIntegerExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetOneExecutor;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

@ApplicationScoped
public class SupplierClient extends AbstractClient<SupplierService> implements Serializable {

    /**
     * The call is wrapped in a lambda rather than made here, so the Executor, built with the
     * response class and the get-by-filter identifier, runs it and reads the reply as a
     * GetByFilterResponseDto.
     */
    public SupplierService.GetByFilterResponseDto getByFilter(SupplierService.GetByFilterRequestDto request) {
        return new Executor<SupplierService.GetByFilterResponseDto>(SupplierService.GetByFilterResponseDto.class,SupplierService.GET_BY_FILTER_IDENTIFIER)
                .execute(()->service().getByFilter(request));
    }

    /**
     * Each argument, null included, is stored on the request unchanged before delegating, so both
     * overloads end in the same executor call.
     */
    public SupplierService.GetByFilterResponseDto getByFilter(SupplierFilterDto filter,PageDto page,String auditWho,String auditSession) {
        SupplierService.GetByFilterRequestDto request = new SupplierService.GetByFilterRequestDto();
        request.setFilter(filter);
        request.setPage(page);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getByFilter(request);
    }

    /**
     * The result is a primitive int produced by GetIntegerExecutor from the service's reply, which
     * countByFilter declares as plain text rather than JSON.
     */
    public int countByFilter(SupplierService.CountByFilterRequestDto request) {
        return new GetIntegerExecutor(SupplierService.GET_BY_FILTER_IDENTIFIER)
                .execute(()->service().countByFilter(request));
    }

    public int countByFilter(SupplierFilterDto filter,String auditWho,String auditSession) {
        SupplierService.CountByFilterRequestDto request = new SupplierService.CountByFilterRequestDto();
        request.setFilter(filter);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return countByFilter(request);
    }

    /**
     * GetOneExecutor is given ChartDto.class so the single object in the reply is read as a chart.
     */
    public ChartDto getChartByFilter(SupplierService.GetChartByFilterRequestDto request) {
        return new GetOneExecutor<ChartDto>(ChartDto.class,SupplierService.GET_CHART_BY_FILTER_IDENTIFIER)
                .execute(()->service().getChartByFilter(request));
    }

    public ChartDto getChartByFilter(SupplierFilterDto filter,String auditWho,String auditSession) {
        SupplierService.GetChartByFilterRequestDto request = new SupplierService.GetChartByFilterRequestDto();
        request.setFilter(filter);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getChartByFilter(request);
    }

    public FeaturesExecutionAggregateDto getAllFeaturesExecutionAggregate(SupplierService.GetAllFeaturesExecutionAggregateRequestDto request) {
        return new GetOneExecutor<FeaturesExecutionAggregateDto>(FeaturesExecutionAggregateDto.class,SupplierService.GET_ALL_FEATURES_EXECUTION_AGGREGATE_IDENTIFIER)
                .execute(()->service().getAllFeaturesExecutionAggregate(request));
    }

    /**
     * Only audit data is sent, because the aggregate request type has no filter field.
     */
    public FeaturesExecutionAggregateDto getAllFeaturesExecutionAggregate(String auditWho,String auditSession) {
        var request = new SupplierService.GetAllFeaturesExecutionAggregateRequestDto();
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getAllFeaturesExecutionAggregate(request);
    }


}
