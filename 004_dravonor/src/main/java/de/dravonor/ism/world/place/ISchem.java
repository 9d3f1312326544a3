/*
 * A structure read from files with the .schem ending.
 */
package de.dravonor.ism.world.place;

public interface ISchem extends IStructure {

    String FILE_ENDING = ".schem";

}
