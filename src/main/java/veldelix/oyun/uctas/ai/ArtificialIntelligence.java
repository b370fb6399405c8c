package veldelix.oyun.uctas.ai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import veldelix.oyun.uctas.model.OyunTahtasi;

/**
 * Builds a move tree for the board. Corners are numbered 0 to 8, and a corner holding 7 counts as
 * empty.
 */
public class ArtificialIntelligence
{
	private byte DifficultyDegree;
	List<MinMaxEntity> minMaxList = new ArrayList<MinMaxEntity>(); 
	List<Byte> possibleMovePawnList = new ArrayList<Byte>();
	
	public ArtificialIntelligence(byte difficultyDegree)
	{
		DifficultyDegree = difficultyDegree;
	}
	
	private Map GetMove(OyunTahtasi boardState, boolean movingPlayer)
	{
		Map<String, Byte> result = new HashMap<String, Byte>();
		
		for(int j = minMaxList.size() - 1; j >= 0; j--)
		{
			minMaxList.get(j).getDegree();
			minMaxList.get(j).getNode();
			minMaxList.get(j).getParent();
		}
		
		return result;
	}
	
	/**
	 * Depth-first build. degree is the depth, node numbers rise in creation order, and each child
	 * gets node-1 as parent, the entity just added. It returns the next free node number.
	 */
	private short CreateMinMaxTree(OyunTahtasi boardState, boolean movingPlayer, byte degree, short parent, short node)
	{
		possibleMovePawnList.clear();
		List<Byte> possibleMovesList = GetPossibleMoves(boardState, movingPlayer);
		// The recursive calls below refill possibleMovePawnList, so this level keeps its own copy.
		List<Byte> possibleMovePawns = new ArrayList<Byte>(possibleMovePawnList);
		// At depth 0 the root node is set up before any moves are expanded.
		if(degree==0)
		{
			SetNodeValues(boardState, degree, parent, node, false);
			node++;
			degree++;
		}
		// possibleMovesList and possibleMovePawns are parallel. Index i in both describes one
		// move.
		for(byte i = 0; i < possibleMovesList.size(); i++)
		{
			OyunTahtasi virtualBoard = MakeVirtualMove(boardState, possibleMovePawns.get(i), possibleMovesList.get(i));
			boolean score = GetScore(virtualBoard, possibleMovePawns.get(i), possibleMovesList.get(i));
			
			minMaxList.add(SetNodeValues(virtualBoard, degree, parent, node, score));
			node++;
			
			// Recursion stops once the depth reaches DifficultyDegree.
			if(degree < DifficultyDegree)
			{
				degree++;
				node = CreateMinMaxTree(virtualBoard, !movingPlayer, degree, (short) (node-1), node);
				degree--;
			}
		}
		return node;
	}
	
	/**
	 * The move is made on a copy of the given board: the pawn leaves its corner empty (7) and
	 * takes movingCorner. The given board stays as it was.
	 */
	private OyunTahtasi MakeVirtualMove(OyunTahtasi boardState, byte movingPawn, byte movingCorner)
	{		
		OyunTahtasi result = new OyunTahtasi(boardState.getBitmap());
		result.kose = boardState.kose.clone();
		result.tasinBulunduguKose = boardState.tasinBulunduguKose.clone();
		result.setKose(result.getTasinBulunduguKose(movingPawn), 7);
		result.setKose(movingCorner, movingPawn);		
		result.setTasinBulunduguKose(movingPawn, movingCorner);
		return result;
	}
	
	private MinMaxEntity SetNodeValues(OyunTahtasi board, byte degree, short parent, short node, boolean score)
	{
		MinMaxEntity result = new MinMaxEntity();
		
		result.setDegree(degree);
		result.setParent(parent);
		result.setNode(node);
		result.setVirtualBoard(board);
		result.setScore(score);
		
		return result;
	}
	
	private boolean GetScore(OyunTahtasi boardState, byte movingPawn, byte movingCorner)
	{
		return boardState.ucTasKontrol(movingPawn, movingCorner);
	}
	
	private List<Byte> GetPossibleMoves(OyunTahtasi board, boolean movingPlayer)
	{
		List<Byte> result = new ArrayList<Byte>();
		
		// With movingPlayer true, j takes the values 1, 3 and 5; with false, it takes 0, 2 and 4.
		// Each pawn's moves are the empty neighbours of the corner it stands on.
		for(byte j = (byte) (movingPlayer?1:0); j < 6; j+=2)
		{
			List<Byte> movableCorners = GetMovableCorners(board.getTasinBulunduguKose(j));
			for(byte i = 0; i < movableCorners.size();i++)
			{
				// 7 degerindeki kose bos kabul ediliyor
				if(board.getKose(movableCorners.get(i)) == 7)
				{
					result.add(movableCorners.get(i));
					// j is appended at the same index as the corner, which keeps the two lists
					// aligned.
					possibleMovePawnList.add(j);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Neighbours on a 3x3 grid numbered row by row (0 1 2 / 3 4 5 / 6 7 8), with no diagonals. For
	 * example, 5 gives 2, 4 and 8. Any other value gives an empty list.
	 */
	private List<Byte> GetMovableCorners(byte corner)
	{
		List<Byte> result = new ArrayList<Byte>();
		
		if(corner == 0)
		{
			result.add((byte) 1);
			result.add((byte) 3);
		}
		else if(corner == 1)
		{
			result.add((byte) 0);
			result.add((byte) 2);
			result.add((byte) 4);
		}
		else if(corner == 2)
		{
			result.add((byte) 1);
			result.add((byte) 5);
		}
		else if(corner == 3)
		{
			result.add((byte) 0);
			result.add((byte) 4);
			result.add((byte) 6);
		}
		else if(corner == 4)
		{
			result.add((byte) 1);
			result.add((byte) 3);
			result.add((byte) 5);
			result.add((byte) 7);
		}
		else if(corner == 5)
		{
			result.add((byte) 2);
			result.add((byte) 4);
			result.add((byte) 8);
		}
		else if(corner == 6)
		{
			result.add((byte) 3);
			result.add((byte) 7);
		}
		else if(corner == 7)
		{
			result.add((byte) 4);
			result.add((byte) 6);
			result.add((byte) 8);
		}
		else if(corner == 8)
		{
			result.add((byte) 5);
			result.add((byte) 7);
		}
		
		return result;
	}

}
