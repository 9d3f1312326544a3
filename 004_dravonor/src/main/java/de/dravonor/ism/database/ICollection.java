/*
 * Extends the project contract with a lookup by project id and two counts.
 */
package de.dravonor.ism.database;

import org.jetbrains.annotations.NotNull;

public interface ICollection extends IProject {

@NotNull
String getName( int pPID );

int getTotalBlocks();

int getQuan();
}
