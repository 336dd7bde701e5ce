package za.co.sb.statements.client.utils;

import com.clear2pay.bph.logging.LogFactory;
import com.clear2pay.bph.logging.Logger;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

import za.co.sb.core.client.authentication.UserSingleton;
import za.co.sb.core.client.aws.reports.AwsReportSender;
import za.co.sb.statements.common.client.model.AWSExportLogModel;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class AWSLogsExporterUtil {
	private AWSLogsExporterUtil() {
	}
	private static final Logger LOG = LogFactory.getInstance(AWSLogsExporterUtil.class);
	
	/**
	 * Method to send the export log model to AWS
	 *
	 * @param awsLogModel
	 * @param functionName
	 * @param functionType
	 * @param module
	 * @return "Successful" if the report was sent, otherwise "Failed"
	 */
	private static String sendClientLogsToAWS(AWSExportLogModel awsLogModel,String functionName, String functionType,String module) {
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			// The model goes through Jackson into a JSONObject for the sender. Any serialisation
			// or send exception is logged and turned into "Failed" rather than thrown.
			String jsonString = mapper.writeValueAsString(awsLogModel);
			JSONObject report = new JSONObject(jsonString);
			AwsReportSender.sendReport(report, functionName, functionType,module);
			return "Successful";
		} catch (Exception e) {
			LOG.error(e.getMessage());
			return "Failed";
		}
	}
	
	/**
	 * Method to send the client logs to AWS on a worker thread and wait for the result
	 *
	 * @param awsLogModel
	 * @param functionName
	 * @param functionType
	 * @param module
	 */	
	public static void awsLogSenderWorker(AWSExportLogModel awsLogModel,String functionName, String functionType,String module) {
		// The caller's model is changed in place: the user name and today's date are set before
		// serialising, so the worker thread sends these values.
		awsLogModel.setUserRole(UserSingleton.getUserName());
		// BASIC_ISO_DATE gives eight digits with no separators, year then month then day, in the
		// default time zone.
		awsLogModel.setDateOfReport(
				LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
		ExecutorService executorService = Executors.newFixedThreadPool(2);
		Future<String> future = executorService.submit(() -> {
			return sendClientLogsToAWS(awsLogModel,functionName,functionType,module);
		});

		while (!future.isDone()) {
			LOG.info("Sending the Export Logs to AWS");
		}
		
		try {
			// get() blocks until the task ends. The send catches its own exceptions, so the value
			// logged is normally "Successful" or "Failed".
			LOG.info("Sending logs to AWS was "+future.get());
		} catch (InterruptedException | ExecutionException e) {
			LOG.error(e.getMessage());
		    Thread.currentThread().interrupt();
		}
		executorService.shutdown();
		
	 }

}
