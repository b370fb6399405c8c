/*
 * Starts the activity the manifest names as launcher, found through the package manager's launch
 * intent, and runs it through Robolectric's full setup. It then prints the text of every TextView
 * on its screen. Nothing is asserted, so the test fails only if launching throws.
 */
package veldelix.oyun.uctas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric plays Android. The launcher activity that the manifest names is started
 * as Android starts it, and the texts on its screen are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UcTasBaslat
{
	@Test
	public void baslat() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the intent by name, so the test follows the manifest and names no
		// activity itself.
		Class<? extends Activity> sinif = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(sinif, intent).setup().get();
		yaz(activity.getWindow().getDecorView());
	}

	/**
	 * Visits the views depth-first in child order. Buttons extend TextView, so their labels are
	 * printed too.
	 */
	private static void yaz(View view)
	{
		if (view instanceof TextView)
		{
			System.out.println(((TextView) view).getText());
		}
		else if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				yaz(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
