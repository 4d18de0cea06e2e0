/*
 * Stand-in for the AIDE IDE's ADRTLogCatReader, the hook that forwards the app's log to that IDE.
 * The IDE is a host program that no registry serves; outside it there is nothing to forward to,
 * so this stand-in does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader
{
	public static void onContext(Context context, String debuggerPackageName)
	{
	}
}
