/*
 * Collects the statistics of adding a project piece by piece and marks the event gathered once
 * every value has been supplied. The total time is summed through an atomic counter. Download
 * time, convert time, converted structures and counted blocks start at -1 and are set by the
 * caller. Every setter and addTimeTotal re-runs the completeness check, so the order in which the
 * values arrive does not matter.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.server.ECategory;
import de.dravonor.ism.analytics.util.EMeasure;

import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public class TrackAddProject extends TrackingEvent implements IDownloadTracker {
  @NotNull
  private final AtomicLong mTimeTotal = new AtomicLong();

  private String mProjectURL;

  private int mProjectUnit;

  /**
   * A value of -1 means not yet reported; any value of zero or more counts as supplied.
   */
  private long mTimeDownload = -1;

  private long mTimeConvert = -1;

  private int mStructuresConverted = -1;

  private int mCountedBlocks = -1;

  public TrackAddProject() {
    // This form sets only the category and leaves the project address and unit unset.
    super(EMeasure.TRACK_PROJECT);
    mRequest.eventCategory(ECategory.CATEGORY_WORLD.getName());
  }

  public TrackAddProject(@NotNull String pProjectURL, int pProjectUnit) {
    super(EMeasure.TRACK_PROJECT, ECategory.CATEGORY_WORLD, "Add Project", pProjectURL);
    mProjectURL = pProjectURL;
    mProjectUnit = pProjectUnit;
  }

  /**
   * The total time counter starts at zero, so that condition already holds. For example, after
   * download 120, convert 80, structures 3 and blocks 0 are set, the event becomes gathered before
   * any total time is added. Every later call repeats gathered.
   */
  private void checkGathered() {
    if (mTimeTotal.get() > -1 && mTimeDownload > -1 && mTimeConvert > -1 && mStructuresConverted > -1 &&
        mCountedBlocks > -1) {
      gathered();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackAddProject{");
    sb.append("mTimeTotal=").append(mTimeTotal);
    sb.append(", mProjectURL='").append(mProjectURL).append('\'');
    sb.append(", mProjectUnit=").append(mProjectUnit);
    sb.append(", mTimeDownload=").append(mTimeDownload);
    sb.append(", mTimeConvert=").append(mTimeConvert);
    sb.append(", mStructuresConverted=").append(mStructuresConverted);
    sb.append(", mCountedBlocks=").append(mCountedBlocks);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public void addTimeTotal(long pTimeTotal) {
    mTimeTotal.addAndGet(pTimeTotal);
    checkGathered();
  }

  @NotNull
  public String getProjectURL() {
    return mProjectURL;
  }

  public long getTimeTotal() {
    return mTimeTotal.get();
  }

  public long getTimeDownload() {
    return mTimeDownload;
  }

  public void setTimeDownload(long pTimeDownload) {
    mTimeDownload = pTimeDownload;
    checkGathered();
  }

  public long getTimeConvert() {
    return mTimeConvert;
  }

  public void setTimeConvert(long pTimeConvert) {
    mTimeConvert = pTimeConvert;
    checkGathered();
  }

  public int getStructuresConverted() {
    return mStructuresConverted;
  }

  public void setStructuresConverted(int pStructuresConverted) {
    mStructuresConverted = pStructuresConverted;
    checkGathered();
  }

  public int getCountedBlocks() {
    return mCountedBlocks;
  }

  public void setCountedBlocks(int pCountedBlocks) {
    mCountedBlocks = pCountedBlocks;
    checkGathered();
  }

  public int getPID() {
    return mProjectUnit;
  }
}
