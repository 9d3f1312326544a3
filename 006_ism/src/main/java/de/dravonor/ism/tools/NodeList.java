package de.dravonor.ism.tools;

/**
 * Linked list of Nodes with a cursor: toFirst() rewinds, getNode() reads, next() advances.
 */
public class NodeList {
	private Node first, last, current;
	private int length;

	public void append(Node node) {
		if (first == null) first = node;
		else last.next = node;
		last = node;
		length++;
	}

	public void toFirst() {
		current = first;
	}

	public void next() {
		if (current != null) current = current.next;
	}

	public Node getNode() {
		return current;
	}

	public int getLength() {
		return length;
	}
}
