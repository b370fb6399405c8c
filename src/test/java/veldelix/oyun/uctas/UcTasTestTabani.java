/*
 * Base for the screen tests. Before each test the menu is built through create, start and resume.
 * dugmeyeBas clicks a menu button, checks that the intent it started names the expected screen,
 * and builds that screen from the same intent, extras included.
 */
package veldelix.oyun.uctas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every test starts where a user starts: the menu, which also fills UcTasActivity.metrics.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UcTasTestTabani
{
	protected UcTasActivity menu;

	@Before
	public void menuyuAc()
	{
		menu = Robolectric.buildActivity(UcTasActivity.class).setup().get();
	}

	/* Menudeki dugmeye basar ve acilan ekrani menunun gonderdigi intent ile kurar. */
	protected <T extends Activity> T dugmeyeBas(int dugme, Class<T> ekran)
	{
		menu.findViewById(dugme).performClick();
		// getNextStartedActivity removes the intent it returns. If the click started nothing it is
		// null, and the next line throws.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(ekran.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ekran, intent).setup().get();
	}
}
