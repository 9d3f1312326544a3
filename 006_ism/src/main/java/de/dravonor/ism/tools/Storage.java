package de.dravonor.ism.tools;

import java.util.TreeMap;

/**
 * The structure lists the wiki shows, indexed like FrameStructures' genres: 0 all, 1 insane,
 * 2 giant, 3 huge, 4 to 13 the themes. Each structure also lands in a size list (blocks genre
 * 0 insane, 1 giant, 2 huge) from which ISMMain builds the alternative items. Also collects the
 * creators for the credits.
 */
public class Storage {
	private static NodeList[] lists;
	private static NodeList[] blocksGenres;
	private static Node lastNode;
	private static TreeMap<String, Node> creators = new TreeMap<String, Node>();
	private static Node[] creatorsArray = new Node[0];

	public static void createLists() {
		lists = new NodeList[14];
		for (int i = 0; i < lists.length; i++) lists[i] = new NodeList();
		blocksGenres = new NodeList[] { new NodeList(), new NodeList(), new NodeList() };
	}

	public static void setNode(int list, String fileName, String structure, String creator, String blocksQuantity, int sID) {
		Node node = new Node(fileName, structure, creator, blocksQuantity, sID);
		lists[list].append(node);
		if (list == 0) lastNode = node;
	}

	/**
	 * Files the structure whose node was last set in list 0 under size genre g.
	 */
	public static void setBlocksGenre(int g) {
		blocksGenres[g].append(new Node(lastNode.getFileName(), lastNode.getStructure(), lastNode.getCreator(), lastNode.getBlocksQuantity(), lastNode.getSID()));
	}

	public static void addCreator(String creator) {
		creators.put(creator, new Node("", "", creator, "", 0));
	}

	public static void creatorsArray() {
		creatorsArray = creators.values().toArray(new Node[0]);
	}

	public static Node[] getCreatorsArray() {
		return creatorsArray;
	}

	public static int getBlocksGenreLength(int g) {
		return blocksGenres[g].getLength();
	}

	public static NodeList getBlocksGenre(int g) {
		return blocksGenres[g];
	}

	public static NodeList getList(int list) {
		return lists[list];
	}

	/**
	 * The nodes of a list in order, or null when it is empty.
	 */
	public static Node[] getArray(NodeList list) {
		if (list.getLength() == 0) return null;
		Node[] nodes = new Node[list.getLength()];
		list.toFirst();
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = list.getNode();
			list.next();
		}
		return nodes;
	}
}
