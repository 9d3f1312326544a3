package de.dravonor.ism.tools;

/**
 * One structure entry of a Storage list. sID is the index of its item in ISMMain.structures.
 */
public class Node {
	private String fileName, structure, creator, blocksQuantity;
	private int sID;
	Node next;

	public Node(String tmpFileName, String tmpStructure, String tmpCreator, String tmpBlocksQuantity, int tmpSID) {
		fileName = tmpFileName;
		structure = tmpStructure;
		creator = tmpCreator;
		blocksQuantity = tmpBlocksQuantity;
		sID = tmpSID;
	}

	public String getFileName() {
		return fileName;
	}

	public String getStructure() {
		return structure;
	}

	public String getCreator() {
		return creator;
	}

	public String getBlocksQuantity() {
		return blocksQuantity;
	}

	public int getSID() {
		return sID;
	}
}
