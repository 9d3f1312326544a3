// Stands in for Minecraft's ReportedException: carries a crash report up to the game, which stops.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
	public final CrashReport report;

	public ReportedException(CrashReport report) {
		super(report.description, report.cause);
		this.report = report;
	}
}
