/*
 * A structure read from files with the .schematic ending.
 */
package de.dravonor.ism.world.place;

public interface ISchematic extends IStructure {

    String FILE_ENDING = ".schematic";

}
