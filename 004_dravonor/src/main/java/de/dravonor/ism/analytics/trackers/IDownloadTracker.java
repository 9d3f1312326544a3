/*
 * Describes a sendable record of adding a project. It holds an accumulated total time, separately
 * set download and convert times, converted-structure and block counts, the project address and a
 * numeric id.
 */
package de.dravonor.ism.analytics.trackers;

import org.jetbrains.annotations.NotNull;

public interface IDownloadTracker extends ISendable {
  void addTimeTotal(long pTimeTotal);

  @NotNull
  String getProjectURL();

  long getTimeTotal();

  long getTimeDownload();

  void setTimeDownload(long pTimeDownload);

  long getTimeConvert();

  void setTimeConvert(long pTimeConvert);

  int getStructuresConverted();

  void setStructuresConverted(int pStructuresConverted);

  int getCountedBlocks();

  void setCountedBlocks(int pCountedBlocks);

  int getPID();
}
