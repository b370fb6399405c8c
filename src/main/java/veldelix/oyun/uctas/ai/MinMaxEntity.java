/*
 * Holds one node of the move tree built by ArtificialIntelligence: its depth (degree), its own
 * node number, its parent's node number, the board after the move, and whether ucTasKontrol held
 * for that move. Getters and setters store values unchecked.
 */
package veldelix.oyun.uctas.ai;

import veldelix.oyun.uctas.model.OyunTahtasi;

public class MinMaxEntity {
	private byte degree;
	private short parent;
	private short node;
	private OyunTahtasi virtualBoard;
	private boolean score;
	
	public byte getDegree() {
		return degree;
	}
	public void setDegree(byte degree) {
		this.degree = degree;
	}
	public short getParent() {
		return parent;
	}
	public void setParent(short parent) {
		this.parent = parent;
	}
	public short getNode() {
		return node;
	}
	public void setNode(short node) {
		this.node = node;
	}
	public OyunTahtasi getVirtualBoard() {
		return virtualBoard;
	}
	public void setVirtualBoard(OyunTahtasi virtualBoard) {
		this.virtualBoard = virtualBoard;
	}
	public boolean isScore() {
		return score;
	}
	public void setScore(boolean score) {
		this.score = score;
	}

}
