/*
 * Minimal contract for a project entry known only by its integer PID.
 */
package de.dravonor.ism.project_lists;

public interface IListedProject {
  int getPID();
}
