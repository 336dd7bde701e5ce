package za.co.sb.statements.common.client.model;

/**
 * Export log sent to AWS as JSON; Jackson writes the properties through the getters.
 */
public class AWSExportLogModel {

	private String userRole;
	private String dateOfReport;

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getDateOfReport() {
		return dateOfReport;
	}

	public void setDateOfReport(String dateOfReport) {
		this.dateOfReport = dateOfReport;
	}
}
