package app.task.report;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Holds the service a DataReportTask reports through, and the last result of any such task.
 */
class DataReporter {
    /**
     * Written by the task's thread and read by others, so it is volatile.
     */
    static volatile DataReportResult reportResult;

    final DataReportService reportService;

    DataReporter(DataReportService dataReportService) {
        this.reportService = dataReportService;
    }
}
