// Stands in for Minecraft's CrashReport: a description of what made the game stop, with its cause.
package net.minecraft.crash;

public class CrashReport {
	public final String description;
	public final Throwable cause;

	public CrashReport(String description, Throwable cause) {
		this.description = description;
		this.cause = cause;
	}

	// 1.7.10 (the Titan part): makeCrashReport, makeCategory
	public final java.util.List<CrashReportCategory> categories = new java.util.ArrayList<>();
	public static CrashReport func_85055_a(Throwable cause, String description) { return new CrashReport(description, cause); }

	public CrashReportCategory func_85058_a(String title) {
		CrashReportCategory c = new CrashReportCategory(title);
		categories.add(c);
		return c;
	}
}
