/*
 * Calls the private CreateMinMaxTree by reflection on a fixed board and checks every node in
 * minMaxList. Nodes must be numbered, nested and parented correctly, and each virtual board must
 * hold its move and stay consistent. The board passed in must stay unchanged.
 */
package veldelix.oyun.uctas.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import veldelix.oyun.uctas.UcTasActivity;
import veldelix.oyun.uctas.model.OyunTahtasi;

@RunWith(RobolectricTestRunner.class)
public class ArtificialIntelligenceTest
{
	@Test
	public void hamleAgaciHerHamleyiKendiTahtasindaKurar()
	{
		// metrics must exist before the board is built; here every size stays 0.
		UcTasActivity.metrics = new DisplayMetrics();
		OyunTahtasi tahta = new OyunTahtasi(null);
		// 1 7 3 / 0 2 4 / 5 7 7: Gri'nin hamleleri 1'den 1'e, 3'ten 1'e ve 5'ten 7'ye.
		tahta.kose = new int[] {1, 7, 3, 0, 2, 4, 5, 7, 7};
		tahta.tasinBulunduguKose = new byte[] {3, 0, 4, 2, 5, 6};
		ArtificialIntelligence yz = new ArtificialIntelligence((byte) 2);
		ReflectionHelpers.callInstanceMethod(yz, "CreateMinMaxTree", ClassParameter.from(OyunTahtasi.class, tahta),
				ClassParameter.from(boolean.class, true), ClassParameter.from(byte.class, (byte) 0),
				ClassParameter.from(short.class, (short) 0), ClassParameter.from(short.class, (short) 0));

		int[][] griHamleleri = {{1, 1}, {3, 1}, {5, 7}};
		int birinciDerece = 0;
		short ebeveyn = 0;
		// Nodes are numbered from 1 in list order. A degree-1 node is followed by its degree-2
		// children, so ebeveyn holds the latest first-level node, and a child under any other node
		// fails.
		for (int i = 0; i < yz.minMaxList.size(); i++)
		{
			MinMaxEntity dugum = yz.minMaxList.get(i);
			OyunTahtasi sanal = dugum.getVirtualBoard();
			assertEquals(i + 1, dugum.getNode());
			if (dugum.getParent() == 0)
			{
				assertEquals(1, dugum.getDegree());
				int[] hamle = griHamleleri[birinciDerece++];
				// hamle[0] is the piece and hamle[1] its new corner. The first-level boards must
				// carry gray's three moves in this order.
				assertEquals(hamle[1], sanal.getTasinBulunduguKose((byte) hamle[0]));
				ebeveyn = dugum.getNode();
			}
			else
			{
				assertEquals(2, dugum.getDegree());
				assertEquals(ebeveyn, dugum.getParent());
			}
			// Her tas kendi kosesinde durur; 3 kose bos kalir.
			int bos = 0;
			for (int kose = 0; kose < 9; kose++)
			{
				bos += sanal.getKose(kose) == 7 ? 1 : 0;
			}
			assertEquals(3, bos);
			for (byte tas = 0; tas < 6; tas++)
			{
				assertEquals(tas, sanal.getKose(sanal.getTasinBulunduguKose(tas)));
			}
		}
		assertEquals(3, birinciDerece);
		// Verilen tahta degismez.
		assertArrayEquals(new int[] {1, 7, 3, 0, 2, 4, 5, 7, 7}, tahta.kose);
	}
}
