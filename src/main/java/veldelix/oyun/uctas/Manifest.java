/*
 * Defines one permission name string constant, scoped to this package.
 */
package veldelix.oyun.uctas;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "veldelix.oyun.uctas.permission.C2D_MESSAGE";
	}
}
