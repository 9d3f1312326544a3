/*
 * Lists the four states of the project-lists view (loading, failed, loaded, updated), each
 * carrying a fixed string UID that getUID returns for IState.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public enum EProjectListsViewState implements IState {
  LOADING("loading"),
  FAILED("failed"),
  LOADED("loaded"),
  UPDATED("updated");

  @NotNull
  private final String mUID;

  EProjectListsViewState(@NotNull final String pUID) {
    mUID = pUID;
  }

  /**
   * Prints the UID instead of the constant name, e.g. EProjectListsViewState{mUID='loading'}.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("EProjectListsViewState{");
    sb.append("mUID='").append(mUID).append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override
  @NotNull
  public String getUID() {
    return mUID;
  }
}
