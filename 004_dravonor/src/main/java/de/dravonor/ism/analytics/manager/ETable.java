/*
 * Four analytics table IDs, 0 to 3. A measure's table UID indexes the array from
 * MAnalyticsUtil.getTables().
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum ETable implements IUniqueID<Integer> {
  TABLE_ERR(0),
  TABLE_FEAT(1),
  TABLE_GEN(2),
  TABLE_FURTHER(3);

  private final int mUID;

  ETable(int pUID) {
    mUID = pUID;
  }

  @Override
  @NotNull
  public Integer getUID() {
    return mUID;
  }
}
